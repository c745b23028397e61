/*
 * Loads the WEB_URL extra from the launching intent into the layout's WebView, once, in onCreate;
 * no other WebView settings are applied in this class.
 */
package kr.e777.daeriya.jang1335.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityShopBinding;

//쇼핑몰 웹페이지
public class ShopActivity extends BaseActivity {

    private ActivityShopBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        binding.setActivity(this);
        // The URL is taken from the launching intent only.
        binding.webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }
}
