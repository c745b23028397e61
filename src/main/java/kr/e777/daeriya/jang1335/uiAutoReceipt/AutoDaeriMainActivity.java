/*
 * Reads the daeriCall number from the starting intent once, in onCreate, and dials it through
 * Utils.callTel when the call button is tapped.
 */
package kr.e777.daeriya.jang1335.uiAutoReceipt;

import android.os.Bundle;
import android.view.View;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.BaseActivity;
import kr.e777.daeriya.jang1335.util.Utils;

//자동대리: 지역 대리 번호로 전화
public class AutoDaeriMainActivity extends BaseActivity implements View.OnClickListener {

    private String daeriCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_daeri_main);
        daeriCall = getIntent().getStringExtra("daeriCall");
        findViewById(R.id.auto_daeri_call).setOnClickListener(this);
    }

    /**
     * The clicked view is not checked, because this listener is set on auto_daeri_call alone.
     */
    @Override
    public void onClick(View v) {
        Utils.callTel(mCtx, daeriCall);
    }
}
