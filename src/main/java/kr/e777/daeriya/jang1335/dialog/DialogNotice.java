/*
 * Displays the given content in the notice layout and reports through isCancel which button closed
 * it. Close keeps cancel true, while the never-show button sets it false.
 */
package kr.e777.daeriya.jang1335.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.DialogNoticeBinding;

//공지사항: 닫기는 다음에도 표시, 다시 보지 않기는 표시 안 함
public class DialogNotice extends Dialog implements View.OnClickListener {

    private final String content;
    /**
     * Stays true unless the never-show button was pressed; a back press also leaves it true.
     */
    private boolean cancel = true;

    public DialogNotice(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_notice, null, false);
        setContentView(binding.getRoot());
        binding.setDialog(this);
        // The content goes straight onto the cached text view, because setDialog binds nothing
        // visible.
        binding.noticeText.setText(content);
        binding.noticeClose.setOnClickListener(this);
        binding.noticeNever.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.notice_never) {
            cancel = false;
        }
        dismiss();
    }

    public boolean isCancel() {
        return cancel;
    }
}
