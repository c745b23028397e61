/*
 * Permission notice screen with one confirm button, which resets the stored authority flag, opens
 * IntroActivity and closes this screen.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityServiceAgreeBinding;

//권한 안내: 확인하면 인트로에서 권한 요청
public class ServiceAgreeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityServiceAgreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_agree);
        binding.setActivity(this);
        findViewById(R.id.service_agree_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only one view has this listener, so no id check is made. finish keeps back from
        // returning here.
        pref.setAuthority(false);
        startActivity(new Intent(mCtx, IntroActivity.class));
        finish();
    }
}
