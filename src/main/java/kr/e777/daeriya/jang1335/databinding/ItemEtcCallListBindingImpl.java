/*
 * Stores the row item and calls invalidateAll, then writes title and tel into the two views in
 * executeBindings. When MainCallListActivity builds an item, tel already carries its label prefix
 * and hyphens; a null item changes neither view.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.vo.EtcCallListVO;

public class ItemEtcCallListBindingImpl extends ItemEtcCallListBinding {
    public ItemEtcCallListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setListVO(EtcCallListVO listVO) {
        mListVO = listVO;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (mListVO != null) {
            itemTitle.setText(mListVO.title);
            itemTel.setText(mListVO.tel);
        }
    }
}
