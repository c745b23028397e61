/*
 * Looks up the notice text view and its two buttons by id once, in the constructor, and keeps them
 * as public final fields. Callers set text and listeners on them directly; setDialog is left to a
 * subclass.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.dialog.DialogNotice;

public abstract class DialogNoticeBinding extends BindingBase {
    public final TextView noticeText;
    public final Button noticeClose;
    public final Button noticeNever;
    protected DialogNotice mDialog;

    protected DialogNoticeBinding(DataBindingComponent component, View root) {
        super(component, root);
        noticeText = root.findViewById(R.id.notice_text);
        noticeClose = root.findViewById(R.id.notice_close);
        noticeNever = root.findViewById(R.id.notice_never);
    }

    public abstract void setDialog(DialogNotice dialog);
}
