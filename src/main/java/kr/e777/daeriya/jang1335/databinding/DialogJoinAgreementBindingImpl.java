/*
 * Implements setDialog by keeping the dialog in mDialog only. It refreshes no views and does not
 * touch the buttons the parent constructor found.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.dialog.DialogJoinAgreement;

public class DialogJoinAgreementBindingImpl extends DialogJoinAgreementBinding {
    public DialogJoinAgreementBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setDialog(DialogJoinAgreement dialog) {
        mDialog = dialog;
    }
}
