/*
 * Offers four contact buttons. Call and SMS both use the single number from the "inquireCall"
 * intent extra through the Utils helpers. The other two buttons each open a fixed web address with
 * an ACTION_VIEW intent, letting the system choose the app that shows it.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityInquireBinding;
import kr.e777.daeriya.jang1335.util.Utils;

public class InquireActivity extends BaseActivity implements View.OnClickListener {

    private ActivityInquireBinding binding;
    private String inquireCall;
    /**
     * Reused by the two link buttons; each click builds a new Intent and stores it here.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inquire);
        binding.setActivity(InquireActivity.this);
        // getStringExtra returns null when the extra is missing, and that value then goes to Utils
        // unchanged.
        inquireCall = getIntent().getStringExtra("inquireCall");
        findViewById(R.id.inquire_sms).setOnClickListener(this);
        findViewById(R.id.inquire_call).setOnClickListener(this);
        findViewById(R.id.inquire_kakao).setOnClickListener(this);
        findViewById(R.id.inquire_homepage).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inquire_call :
                Utils.callTel(mCtx, inquireCall);
                break;

            case R.id.inquire_sms :
                // SMS goes to the same number that the call button dials.
                Utils.smsTel(mCtx, inquireCall);
                break;

            case R.id.inquire_kakao :
                // An https Uri with ACTION_VIEW lets the system pick a browser or another app that
                // handles the link.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pf.kakao.com/_example"));
                startActivity(intent);
                break;

            case R.id.inquire_homepage :
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pf.kakao.com/_example"));
                startActivity(intent);
                break;
        }
    }
}
