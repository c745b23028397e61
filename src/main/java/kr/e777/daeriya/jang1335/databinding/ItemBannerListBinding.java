/*
 * Finds the banner title view once by id and keeps it as a final field. A subclass takes the
 * current banner item through setListVO and writes its title into that view.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.vo.InitVO;

public abstract class ItemBannerListBinding extends BindingBase {
    public final TextView bannerTitle;
    protected InitVO.BannerList mListVO;

    protected ItemBannerListBinding(DataBindingComponent component, View root) {
        super(component, root);
        bannerTitle = root.findViewById(R.id.banner_title);
    }

    public abstract void setListVO(InitVO.BannerList listVO);
}
