/*
 * Offers six shortcut buttons whose actions come from entries in the inherited directArrayList,
 * matched by the service_type codes 114, 115, 116, 121, 122 and 123. setCallNumber runs once at
 * start and copies each code's phone and lat_lon values into fields. onClick counts the entries
 * for the pressed button's code with getCountOfServiceType and, by that count, shows a
 * not-available toast, dials or texts the stored number, or opens the stored lat_lon value as a
 * URI. A Handler loop started in init makes the three direct buttons blink, and onDestroy stops
 * it.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityDirectInsuranceCallBinding;
import kr.e777.daeriya.jang1335.util.Utils;

public class DirectInsuranceCallActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDirectInsuranceCallBinding binding;

    /**
     * One phone and page pair per service code, filled by setCallNumber; a code with no entry
     * leaves its pair null.
     */
    private String homapage,
            directInsuranceCall,
            directInsurancePage,
            carCall,
            carPage,
            AllDirectInsuranceCall,
            AllDirectInsurancePage,
            smsCall,
            smsPage,
            kakaoCall,
            kakaoPage,
            homePageCall,
            homePage,
            service_type;

    private Handler handler;
    /**
     * True while click_03 is showing. The first run, after 500 ms, finds false, sets click_03 and
     * flips the flag to true; the next run restores click_01.
     */
    private boolean handlerFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_direct_insurance_call);
        binding.setActivity(this);
        init();
    }

    private void init() {
        findViewById(R.id.direct1).setOnClickListener(this);
        findViewById(R.id.direct2).setOnClickListener(this);
        findViewById(R.id.direct3).setOnClickListener(this);
        findViewById(R.id.btn01).setOnClickListener(this);
        findViewById(R.id.btn02).setOnClickListener(this);
        findViewById(R.id.btn03).setOnClickListener(this);
        // Must run before any click can be handled, because onClick reads only the fields it
        // fills.
        setCallNumber();

        // toggles the direct buttons' background every 500 ms
        handler = new Handler();
        // The runnable reposts itself every run, so the toggle repeats every 500 ms until
        // onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(handlerFlag){
                    handlerFlag = false;
                    binding.direct1.setBackground(getResources().getDrawable(R.drawable.click_01));
                    binding.direct2.setBackground(getResources().getDrawable(R.drawable.click_01));
                    binding.direct3.setBackground(getResources().getDrawable(R.drawable.click_01));
                }else{
                    handlerFlag = true;
                    binding.direct1.setBackground(getResources().getDrawable(R.drawable.click_03));
                    binding.direct2.setBackground(getResources().getDrawable(R.drawable.click_03));
                    binding.direct3.setBackground(getResources().getDrawable(R.drawable.click_03));
                }

                handler.postDelayed(this, 500);
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback and message of this handler, which breaks
        // the self-reposting chain so the runnable stops touching binding after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        // For direct1 to direct3: a count of 0 shows a toast, exactly 1 dials the stored phone,
        // and 2 or more opens the stored lat_lon value as a page, so the page branch needs at
        // least two entries with that code.
        switch (view.getId()){
            case R.id.direct1 : {
                // The count is recomputed for each comparison, so a non-zero count scans the list
                // twice.
                if(getCountOfServiceType("114") == 0){
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                    return;
                }else if(getCountOfServiceType("114") == 1){
                    Utils.callTel(mCtx,directInsuranceCall);
                    return;
                }else{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(directInsurancePage)));
                }
                break;
            }
            case R.id.direct2 : {
                if(getCountOfServiceType("115") == 0){
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                    return;
                }else if(getCountOfServiceType("115") == 1){
                    Utils.callTel(mCtx,carCall);
                    return;
                }else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(carPage)));
                }
                break;
            }
            case R.id.direct3 : {
                if(getCountOfServiceType("116") == 0){
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                    return;
                }else if(getCountOfServiceType("116") == 1){
                    Utils.callTel(mCtx,AllDirectInsuranceCall);
                    return;
                }else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AllDirectInsurancePage)));
                }
                break;
            }
            // For btn01 to btn03, only a count of exactly 1 acts: an empty or "0" phone opens the
            // page, and any other phone is used. A count above 1 falls through to break and does
            // nothing.
            case R.id.btn01 : {
                if(getCountOfServiceType("121") == 0){
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                    return;
                }else if(getCountOfServiceType("121") == 1){
                    // btn01 opens a text message via smsTel, while btn02 and btn03 dial via
                    // callTel.
                    if(TextUtils.isEmpty(smsCall) || smsCall.equals("0"))startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(smsPage)));
                    else Utils.smsTel(mCtx,smsCall);
                    return;
                }
                break;
            }
            case R.id.btn02 : {
                if(getCountOfServiceType("122") == 0){
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                    return;
                }else if(getCountOfServiceType("122") == 1){
                    if(TextUtils.isEmpty(kakaoCall) || kakaoCall.equals("0"))startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(kakaoPage)));
                    else Utils.callTel(mCtx,kakaoCall);
                    return;
                }
                break;
            }
            case R.id.btn03 : {
                if(getCountOfServiceType("123") == 0){
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                    return;
                }else if(getCountOfServiceType("123") == 1){
                    if(TextUtils.isEmpty(homePageCall) || homePageCall.equals("0"))startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homePage)));
                    else Utils.callTel(mCtx,homePageCall);
                    return;
                }
                break;
            }
        }
    }

    /**
     * Walks the whole list, so when a code appears more than once, the last entry's values remain
     * in the fields. Each 114 entry also adds its icon_security_key to the inherited securityKey,
     * once per entry. Every entry must have a service_type, since equals is called on it.
     */
    private void setCallNumber(){
        if (directArrayList != null && directArrayList.size() != 0) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals("114")) {
                    directInsuranceCall = directArrayList.get(i).get("phone");
                    directInsurancePage = directArrayList.get(i).get("lat_lon");
                    securityKey.add(directArrayList.get(i).get("icon_security_key"));
                }else if(directArrayList.get(i).get("service_type").equals("115")) {
                    carCall = directArrayList.get(i).get("phone");
                    carPage = directArrayList.get(i).get("lat_lon");
                }else if(directArrayList.get(i).get("service_type").equals("116")) {
                    AllDirectInsuranceCall = directArrayList.get(i).get("phone");
                    AllDirectInsurancePage = directArrayList.get(i).get("lat_lon");
                }else if(directArrayList.get(i).get("service_type").equals("121")) {
                    smsCall = directArrayList.get(i).get("phone");
                    smsPage = directArrayList.get(i).get("lat_lon");
                }else if(directArrayList.get(i).get("service_type").equals("122")) {
                    kakaoCall = directArrayList.get(i).get("phone");
                    kakaoPage = directArrayList.get(i).get("lat_lon");
                }else if(directArrayList.get(i).get("service_type").equals("123")) {
                    homePageCall = directArrayList.get(i).get("phone");
                    homePage = directArrayList.get(i).get("lat_lon");
                }
            }
        }
    }

    /**
     * Counts entries whose service_type equals type exactly; a null or empty list gives 0, which
     * leads onClick to the not-available toast.
     */
    private int getCountOfServiceType(String type){
        int count = 0;
        if(directArrayList != null && directArrayList.size() > 0){
            for(int i =0; i < directArrayList.size(); i++){
                if(directArrayList.get(i).get("service_type").equals(type)) count += 1;
            }
        }
        return count;
    }
}
