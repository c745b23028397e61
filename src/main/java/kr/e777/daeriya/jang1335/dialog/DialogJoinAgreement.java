/*
 * Inflates the agreement layout through its data binding and wires both buttons to this dialog. It
 * reports the choice through isCancel after dismissal, and only the agree button clears the cancel
 * flag.
 */
package kr.e777.daeriya.jang1335.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.DialogJoinAgreementBinding;

//가입 약관 동의
public class DialogJoinAgreement extends Dialog implements View.OnClickListener {

    /**
     * Defaults to true, so the cancel button or any other dismissal counts as not agreed.
     */
    private boolean cancel = true;

    public DialogJoinAgreement(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogJoinAgreementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_join_agreement, null, false);
        setContentView(binding.getRoot());
        // The binding receives this dialog before the listeners are set; the buttons are reached
        // through binding fields found by id.
        binding.setDialog(this);
        binding.agreementAgree.setOnClickListener(this);
        binding.agreementCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.agreement_agree) {
            cancel = false;
        }
        dismiss();
    }

    public boolean isCancel() {
        return cancel;
    }
}
