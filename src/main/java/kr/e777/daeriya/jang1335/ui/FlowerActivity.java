/*
 * Shows a web page in a WebView together with a call button and an SMS button. The page is loaded
 * with the token stored in pref as user_id, and the buttons use numbers passed in the starting
 * intent. The WebViewClient hands sms and tel links to the Utils helpers instead of loading them.
 * SSL errors and JavaScript alert and confirm calls are turned into modal AlertDialogs whose
 * buttons resolve the pending handler or result. Back first walks the WebView history and finishes
 * the activity only when there is none left.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityFlowerBinding;
import kr.e777.daeriya.jang1335.util.Utils;

public class FlowerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFlowerBinding binding;
    /**
     * All four are read from same-named intent extras in init; onClick passes flowerCall and
     * flowerSms to Utils, and getStringExtra leaves a field null when its extra is missing.
     */
    private String flowerCall,flowerSms,flowerPage,flowerHomepage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and sets it as the content view, and setActivity
        // hands this activity to the layout's binding variable, so this must run before init
        // touches binding.webView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flower);
        binding.setActivity(FlowerActivity.this);
        init();
    }

    private void init() {
        findViewById(R.id.flower_call_btn).setOnClickListener(this);
        findViewById(R.id.flower_sms_btn).setOnClickListener(this);
        flowerCall = getIntent().getStringExtra("flowerCall");
        flowerSms = getIntent().getStringExtra("flowerSms");
        flowerPage = getIntent().getStringExtra("flowerPage");
        flowerHomepage = getIntent().getStringExtra("flowerHomepage");

        // The user_id value is the token saved from the x-token header in IntroActivity, appended
        // to the query string as it is.
        binding.webView.loadUrl("https://service.example/app/flower_new/web/main.php?app_com_id=YOUR_APP_COM_ID&user_id="+pref.getUserToken());

        WebSettings ws = binding.webView.getSettings();
        ws.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE makes every load go to the network rather than to the WebView cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDefaultTextEncodingName("utf-8");

        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);

        ws.setUseWideViewPort(true);
        ws.setGeolocationEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setLoadWithOverviewMode(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setSupportZoom(true);
        // From API 20 (KITKAT_WATCH) the WebView draws on a hardware layer; on older releases it
        // uses a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // These two setters exist from API 16, so the guard keeps the calls off older releases;
        // both turn off script access from file URLs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is a plain prefix test, and replace strips the scheme, so "sms:123"
                // reaches Utils.smsTel as "123"; returning true tells the WebView not to load the
                // link itself.
                if (url.startsWith("sms")) {
                    Utils.smsTel(mCtx, url.replace("sms:", ""));

                    return true;
                } else if (url.startsWith("tel")) {
                    Utils.callTel(mCtx, url.replace("tel:", ""));

                    return true;
                }  else {
                    // Any other URL falls through to the default handling, which lets the WebView
                    // load it in place.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The dialog cannot be cancelled, so the load waits until the user picks one
                // button: OK calls handler.proceed and continues loading, Cancel calls
                // handler.cancel and stops it.
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(getString(R.string.notification_error_ssl_cert_invalid))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                handler.proceed();
                            }
                        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handler.cancel();
                    }
                });
                // Kept in the inherited dialog field rather than a local variable.
                dialog = builder.create();
                dialog.show();
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                result.confirm();
                            }
                        });
                builder.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                result.confirm();
                            }
                        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        result.cancel();
                    }
                });
                builder.create().show();
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flower_call_btn:
                Utils.callTel(mCtx, flowerCall);

                break;

            case R.id.flower_sms_btn:
                Utils.smsTel(mCtx, flowerSms);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        if(binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}
