/*
 * Shows the user info screen through data binding and picks its title from the intent's type
 * extra: exactly "join" gives the join title, while any other value or a missing extra gives the
 * edit title.
 */
package kr.e777.daeriya.jang1335.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityUserInfoBinding;

//회원가입 / 회원정보 수정
public class UserInfoActivity extends BaseActivity {

    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.setActivity(this);
        binding.userInfoTitle.setText("join".equals(getIntent().getStringExtra("type")) ? R.string.user_info_join : R.string.user_info_edit);
    }
}
