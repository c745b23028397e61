/*
 * Stores the banner item and calls invalidateAll. executeBindings then runs the parent pass and
 * copies the item's title into bannerTitle.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.vo.InitVO;

public class ItemBannerListBindingImpl extends ItemBannerListBinding {
    public ItemBannerListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setListVO(InitVO.BannerList listVO) {
        mListVO = listVO;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // With a null item nothing is set, so the view keeps whatever text it showed before.
        if (mListVO != null) {
            bannerTitle.setText(mListVO.title);
        }
    }
}
