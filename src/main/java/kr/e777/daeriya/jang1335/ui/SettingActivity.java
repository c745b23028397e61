/*
 * Shows the installed version name and opens two web pages in an external viewer: the notice URL
 * and the banner URL. Both URLs are read from preferences at the moment of the tap.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivitySettingBinding;

//설정: 앱 버전, 공지사항, 홈페이지
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);
        // getVersionName returns an empty string on failure, so the version text can be blank.
        binding.settingVersion.setText(getVersionName());
        findViewById(R.id.setting_notice_btn).setOnClickListener(this);
        findViewById(R.id.setting_homepage_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_notice_btn:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pref.getNotiUrl())));
                break;
            case R.id.setting_homepage_btn:
                // The homepage button opens the banner URL from preferences, not a separate
                // homepage setting.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pref.getBannerUrl())));
                break;
        }
    }
}
