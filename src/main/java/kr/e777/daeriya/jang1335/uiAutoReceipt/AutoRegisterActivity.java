/*
 * Binds the register layout and, once in onCreate, copies five string extras (start, end, payment,
 * ord_no and state) into their text views. A missing extra gives null, which leaves that view
 * empty; MainScreenTest checks these exact keys.
 */
package kr.e777.daeriya.jang1335.uiAutoReceipt;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.AutoRegisterActivityBinding;
import kr.e777.daeriya.jang1335.ui.BaseActivity;

//자동대리 접수 내용
public class AutoRegisterActivity extends BaseActivity {

    private AutoRegisterActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.auto_register_activity);
        // Exposes the activity to the layout's binding expressions.
        binding.setActivity(this);
        binding.registerStart.setText(getIntent().getStringExtra("start"));
        binding.registerEnd.setText(getIntent().getStringExtra("end"));
        binding.registerPayment.setText(getIntent().getStringExtra("payment"));
        binding.registerOrdNo.setText(getIntent().getStringExtra("ord_no"));
        binding.registerState.setText(getIntent().getStringExtra("state"));
    }
}
