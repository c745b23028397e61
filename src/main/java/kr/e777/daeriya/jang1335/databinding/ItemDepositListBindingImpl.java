/*
 * Keeps the deposit row item. In executeBindings, after the parent pass, it copies the item's
 * TIME, status, amount and recomm_phone fields into the four cached views.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.vo.DepositListVO;

public class ItemDepositListBindingImpl extends ItemDepositListBinding {
    public ItemDepositListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setListVO(DepositListVO.ListVO listVO) {
        mListVO = listVO;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // With a null item, all four views keep their previous text.
        if (mListVO != null) {
            depositItemTime.setText(mListVO.TIME);
            depositItemStatus.setText(mListVO.status);
            depositItemAmount.setText(mListVO.amount);
            depositItemPhone.setText(mListVO.recomm_phone);
        }
    }
}
