/*
 * Caches the four text views of one deposit row, each found by id in the constructor, so that a
 * bind writes to them without repeated lookups. setListVO is left to a subclass and supplies the
 * row item that fills them.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.vo.DepositListVO;

public abstract class ItemDepositListBinding extends BindingBase {
    public final TextView depositItemTime;
    public final TextView depositItemStatus;
    public final TextView depositItemAmount;
    public final TextView depositItemPhone;
    /**
     * Row item last given to setListVO; it may be null.
     */
    protected DepositListVO.ListVO mListVO;

    protected ItemDepositListBinding(DataBindingComponent component, View root) {
        super(component, root);
        depositItemTime = root.findViewById(R.id.deposit_item_time);
        depositItemStatus = root.findViewById(R.id.deposit_item_status);
        depositItemAmount = root.findViewById(R.id.deposit_item_amount);
        depositItemPhone = root.findViewById(R.id.deposit_item_phone);
    }

    public abstract void setListVO(DepositListVO.ListVO listVO);
}
