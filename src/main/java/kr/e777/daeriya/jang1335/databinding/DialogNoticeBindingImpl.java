/*
 * Implements setDialog by keeping the dialog in mDialog. Nothing else is bound, so the notice text
 * has to be set by the caller.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.dialog.DialogNotice;

public class DialogNoticeBindingImpl extends DialogNoticeBinding {
    public DialogNoticeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setDialog(DialogNotice dialog) {
        mDialog = dialog;
    }
}
