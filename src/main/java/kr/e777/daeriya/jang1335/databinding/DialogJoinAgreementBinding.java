/*
 * Holds the two buttons, each looked up by id in the inflated root, and the dialog reference that
 * a subclass stores through setDialog. The root passed in must contain both ids.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.dialog.DialogJoinAgreement;

public abstract class DialogJoinAgreementBinding extends BindingBase {
    public final Button agreementAgree;
    public final Button agreementCancel;
    protected DialogJoinAgreement mDialog;

    protected DialogJoinAgreementBinding(DataBindingComponent component, View root) {
        super(component, root);
        agreementAgree = root.findViewById(R.id.agreement_agree);
        agreementCancel = root.findViewById(R.id.agreement_cancel);
    }

    public abstract void setDialog(DialogJoinAgreement dialog);
}
