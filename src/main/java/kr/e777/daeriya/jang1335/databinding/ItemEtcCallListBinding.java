/*
 * Finds the title and phone text views of one call-list row by id once and exposes them as final
 * fields. A subclass receives the row's EtcCallListVO through setListVO.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.vo.EtcCallListVO;

public abstract class ItemEtcCallListBinding extends BindingBase {
    public final TextView itemTitle;
    public final TextView itemTel;
    protected EtcCallListVO mListVO;

    protected ItemEtcCallListBinding(DataBindingComponent component, View root) {
        super(component, root);
        itemTitle = root.findViewById(R.id.item_title);
        itemTel = root.findViewById(R.id.item_tel);
    }

    public abstract void setListVO(EtcCallListVO listVO);
}
