/*
 * Menu screen whose two buttons open DepositActivity and DirectInsuranceCallActivity. Listeners
 * are attached through findViewById, not through the binding fields.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityMenuBinding;

//혜택 메뉴: 적립 내역, 다이렉트 보험
public class MenuActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        binding.setActivity(this);
        // Both ids must exist in activity_menu, otherwise findViewById returns null and this line
        // throws.
        findViewById(R.id.menu_deposit_btn).setOnClickListener(this);
        findViewById(R.id.menu_insurance_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tap starts a new activity without finishing this one, so back returns here; other
        // ids do nothing.
        switch (v.getId()) {
            case R.id.menu_deposit_btn:
                startActivity(new Intent(mCtx, DepositActivity.class));
                break;
            case R.id.menu_insurance_btn:
                startActivity(new Intent(mCtx, DirectInsuranceCallActivity.class));
                break;
        }
    }
}
