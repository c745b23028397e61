/*
 * Displays the grade passed in the userGrade extra and keeps the profitPage URL and requestCall
 * number from the launching intent for its two buttons. One button opens the page in a viewer, and
 * the other dials through Utils.callTel.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityProfitBinding;
import kr.e777.daeriya.jang1335.util.Utils;

//수익금: 등급, 안내 페이지, 신청 전화
public class ProfitActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProfitBinding binding;
    private String profitPage, requestCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);
        binding.setActivity(this);
        // The extras are read once here, so the caller must put them in the launching intent.
        profitPage = getIntent().getStringExtra("profitPage");
        requestCall = getIntent().getStringExtra("requestCall");
        binding.profitGrade.setText(getIntent().getStringExtra("userGrade"));
        findViewById(R.id.profit_page_btn).setOnClickListener(this);
        findViewById(R.id.profit_call_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profit_page_btn:
                // profitPage must be a full URL with a scheme for ACTION_VIEW to find an app that
                // opens it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(profitPage)));
                break;
            case R.id.profit_call_btn:
                Utils.callTel(mCtx, requestCall);
                break;
        }
    }
}
