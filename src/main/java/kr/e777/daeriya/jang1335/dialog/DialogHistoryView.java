/*
 * Shows a message with three buttons and records which button closed the dialog. The call button
 * sets both flags, reserve clears only the cancel flag, and the close button or a back press
 * leaves the defaults. Callers read isCancel and daeriCall once the dialog is dismissed.
 */
package kr.e777.daeriya.jang1335.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1335.R;

//오늘 접수된 자동대리: 대리 호출 / 재예약 / 닫기
public class DialogHistoryView extends Dialog implements View.OnClickListener {

    private final String message;
    /**
     * Starts true, so any exit other than the call or reserve button reads as cancelled.
     */
    private boolean cancel = true;
    /**
     * Becomes true only through the call button; reserve leaves it false.
     */
    private boolean daeriCall = false;

    public DialogHistoryView(Context context, String message, int type, boolean isCancelable) {
        super(context);
        this.message = message;
        setCancelable(isCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_history_view);
        ((TextView) findViewById(R.id.history_message)).setText(message);
        findViewById(R.id.history_call).setOnClickListener(this);
        findViewById(R.id.history_reserve).setOnClickListener(this);
        findViewById(R.id.history_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.history_call:
                cancel = false;
                daeriCall = true;
                break;
            case R.id.history_reserve:
                cancel = false;
                break;
        }
        // Every button dismisses the dialog, including close, which changes no flag.
        dismiss();
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean daeriCall() {
        return daeriCall;
    }
}
