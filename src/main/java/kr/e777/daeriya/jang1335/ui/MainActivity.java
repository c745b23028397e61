/*
 * Runs the app's main screen: it wires the buttons, shows the notice, lets the user pick a
 * driver-call area from the inherited directArrayList, loads the deposit total and grade, and
 * checks today's auto-receipt orders. Location fixes from the GPS and network providers are saved
 * to prefs and reverse-geocoded into the location label, and those values feed the reports sent
 * when the driver-call button is pressed. A press starts up to three reports: a REST call with TM
 * coordinates, a form POST to the GPS URL and, for a few area ids, a raw socket message; the phone
 * is dialled one second later. The chosen area is kept as an index into the type 1 and 8 entries
 * of directArrayList, so setCallNumber, setArea and displayCall must all walk that list in the
 * same order.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.adapter.AreaListAdapter;
import kr.e777.daeriya.jang1335.adapter.BannerListAdapter;
import kr.e777.daeriya.jang1335.databinding.ActivityMainBinding;
import kr.e777.daeriya.jang1335.dialog.DialogHistoryView;
import kr.e777.daeriya.jang1335.dialog.DialogNotice;
import kr.e777.daeriya.jang1335.network.RetrofitService;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoDaeriHistoryVO;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoDaeriMainActivity;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoDaeriUsedVO;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoRegisterActivity;
import kr.e777.daeriya.jang1335.util.TMConvert;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.EditAreaVO;
import kr.e777.daeriya.jang1335.vo.LocationVO;
import kr.e777.daeriya.jang1335.vo.WithdrawInfoVO;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared by several click branches and by the history dialog's dismiss listener; each use
     * overwrites it before starting an activity.
     */
    private Intent intent;
    /**
     * Kept so onDestroy can cancel the socket report if it is still running.
     */
    private NetworkTaskBase64 tc;

    /**
     * Copied from the grade label once getData's response arrives; stays null until then, and
     * ProfitActivity receives whatever value it holds at click time.
     */
    private String userGrade;
    /**
     * First set by setCallNumber to the last type "1" phone, then replaced by displayCall with the
     * phone of the selected area; it is the number dialled and the one sent in every location
     * report.
     */
    private String daeriCall;
    /**
     * Filled by setCallNumber from the "phone" column; stays null when directArrayList has no
     * entry of that service type.
     */
    private String quickCall;
    private String taxiCall;
    private String flowerCall;
    private String tacsongCall;
    private String requestCall;
    private String inquireCall;
    /**
     * Taken from the "lat_lon" column of the type "109" entry and opened as a URI.
     */
    private String scmPage;
    /**
     * Runs both the 500 ms blink loop and the delayed dial, so removing its callbacks in onDestroy
     * stops both.
     */
    private Handler handler;
    /**
     * Records which of the two blink looks was shown last; each tick flips it.
     */
    private boolean handlerFlag = false;

    /**
     * Only the most recent task is kept, because each location fix replaces this reference.
     */
    private GPSLocationTask mGPSLocationTask;
    private InsungLocationTask insungTask;

    private ActivityMainBinding binding;

    /**
     * Admin area, sub-locality and thoroughfare of the first geocoded address; InsungLocationTask
     * sends nothing while any of them is empty.
     */
    private String mSido, mGugun, mDong;
    /**
     * Updated on every location fix and left at 0 until the first one arrives.
     */
    double mLatitude, mLongitude;
    private BannerListAdapter bannerListAdapter;

    private DialogHistoryView mDialogHistoryView;
    private ArrayList<AutoDaeriUsedVO> usedArray = new ArrayList<>();
    /**
     * Today's orders that are still in the 접수, 배차 or 대기 state; getHistory refills it and its
     * dismiss listener picks the order to reopen from it.
     */
    private ArrayList<AutoDaeriUsedVO> usedArrays = new ArrayList<>();

    /**
     * Id of the selected area's entry; onClick compares it with a few fixed ids to decide whether
     * the socket report runs.
     */
    private String daeriCallId;

    private String flowerSms;
    private String flowerPage;
    private String profitPage;

    /**
     * Phone and page of the type "125" entry; an empty phone or "0" makes the button open the page
     * instead of dialling.
     */
    private String incelldermCall;
    private String incelldermPage;
    /**
     * Phone and page of the type "126" entry, which the insurance button uses the same way.
     */
    private String dailyReportCall;
    private String dailyReportPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);

        // init reads directArrayList, prefs and initVO, all of which it expects the base activity
        // to have ready by now.
        init();
        versionCheck();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //초기화
    private void init() {
        findViewById(R.id.benefit_btn).setOnClickListener(this);
        findViewById(R.id.setting_btn).setOnClickListener(this);
        findViewById(R.id.withdraw_btn).setOnClickListener(this);
        //현재위치
        findViewById(R.id.location_btn).setOnClickListener(this);
        //내지역
        findViewById(R.id.area_btn).setOnClickListener(this);
        findViewById(R.id.area_btn01).setOnClickListener(this);
        //추천하기
        findViewById(R.id.recommend_btn).setOnClickListener(this);
        //안심조회
        findViewById(R.id.inquire_btn).setOnClickListener(this);
        //대리기사호출
        findViewById(R.id.daeri_call_btn01).setOnClickListener(this);
        //대리호출
        findViewById(R.id.daeri_call_btn).setOnClickListener(this);
        //꽃배달
        findViewById(R.id.flower_call_btn).setOnClickListener(this);
        //퀵택배
        findViewById(R.id.quick_call_btn).setOnClickListener(this);
        //탁송
        findViewById(R.id.tacsong_call_btn).setOnClickListener(this);
        //수익금신청
        findViewById(R.id.profit_btn).setOnClickListener(this);
        //사용자정보수정
        findViewById(R.id.userinfo_btn).setOnClickListener(this);
        findViewById(R.id.area_box).setOnClickListener(this);
        findViewById(R.id.my_area).setOnClickListener(this);
        //자동대리요청
        findViewById(R.id.auto_daeri_call_btn).setOnClickListener(this);
        //법률상담
        findViewById(R.id.law_call_btn).setOnClickListener(this);
        findViewById(R.id.insurance_call_btn).setOnClickListener(this);
        findViewById(R.id.scm_btn).setOnClickListener(this);
        findViewById(R.id.incellderm_call_btn).setOnClickListener(this);
        findViewById(R.id.shop_call_btn).setOnClickListener(this);

        //공지 표시
        if (pref.isNoticeState()) {
            // The dismiss listener stores the dialog's cancel flag as the new notice state, so the
            // dialog's result decides whether the notice shows again on the next launch.
            final DialogNotice dialogNotice = new DialogNotice(mCtx, pref.getNoticeContent());
            dialogNotice.show();
            dialogNotice.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pref.setNoticeState(dialogNotice.isCancel());
                }
            });
        }

        // Must be assigned before setLocationProvider registers the listener here and before
        // onDestroy removes it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        binding.myLocation.setSelected(true);
        setLocationProvider();
        // Has to run before setArea or displayCall: it fills securityKey, which the area picker
        // indexes by position.
        setCallNumber();

        // A stored index of -1 means no area has been picked yet, so the picker opens. With
        // exactly one area, index 0 is forced and sent to the server; otherwise the stored choice
        // is only shown again and nothing is sent.
        if (pref.getDaeriCall() == -1) {
            setArea();
        } else {
            //default 일경우  호출기호 바로 선택 되도록
            if (getCountOfServiceType("1") + getCountOfServiceType("8") == 1) {
                pref.setDaeriCall(0);
                displayCall(true);
            } else {
                displayCall(false);
            }
        }

        //적립금 및 등급 조회
        getData();

        //자동대리 요청후 현재 배차 데이터 조회
        getHistory();

        //banner
        if (initVO != null && initVO.banner_list != null && initVO.banner_list.size() > 0) {
            binding.bannerList.setVisibility(View.VISIBLE);
            bannerListAdapter = new BannerListAdapter(mCtx, initVO.banner_list);
            binding.bannerList.setAdapter(bannerListAdapter);

            // A single banner is left still; with two or more, the list scrolls every 5000 ms.
            if (initVO.banner_list.size() != 1) {
                binding.bannerList.setInterval(5000);
                binding.bannerList.startAutoScroll();
            }
        } else {
            binding.bannerList.setVisibility(View.GONE);
        }

        handler = new Handler();
        // Flips the call-text colour, the recommend button's background and the call-label markup
        // every 500 ms. It posts itself again at the end of each run, so it keeps going until
        // onDestroy clears the handler.
        final Runnable r = new Runnable() {
            public void run() {
                if (handlerFlag) {
                    handlerFlag = false;
                    binding.centerCallText.setTextColor(Color.parseColor("#FC3F02"));
                    binding.recommendBtn.setBackgroundResource(R.drawable.con_bt_b_white);
                    // The flags overload of Html.fromHtml exists only on API 24 and up; older
                    // devices use the deprecated one-argument overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#FC3F02'>" + getString(R.string.daeri_call_txt02) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#FC3F02'>" + getString(R.string.daeri_call_txt02) + "</font>"));
                    }
                } else {
                    handlerFlag = true;
                    binding.centerCallText.setTextColor(Color.parseColor("#1f1f1f"));
                    binding.recommendBtn.setBackgroundResource(R.drawable.con_bt_b_yellow);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#000000'>" + getString(R.string.daeri_call_txt02) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#000000'>" + getString(R.string.daeri_call_txt02) + "</font>"));
                    }
                }

                handler.postDelayed(this, 500);
            }
        };
        handler.postDelayed(r, 500);
    }

    //메인 데이터 조회
    private void getData() {
        try {
            // Asks DEPOSIT_INFO for the total deposit and user level, sending an empty JSON object
            // as the body.
            Call<WithdrawInfoVO> call = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "DEPOSIT_INFO").withdrawInfo("{}");

            call.enqueue(new Callback<WithdrawInfoVO>() {
                @Override
                public void onResponse(Call<WithdrawInfoVO> call, Response<WithdrawInfoVO> response) {
                    try {
                        WithdrawInfoVO withdrawInfoVO = response.body();
                        // total_deposit must parse as an int. A null body or a non-numeric value
                        // throws, and the catch below shows the error toast.
                        binding.totalMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(withdrawInfoVO.total_deposit)));

                        String userLevel = withdrawInfoVO.userLevel;
                        // Maps each level code to its label. A code not listed leaves the label
                        // unchanged, so userGrade then copies whatever text was already there.
                        if (userLevel.equals("0")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt01));
                        } else if (userLevel.equals("10")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt02));
                        } else if (userLevel.equals("20")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt03));
                        } else if (userLevel.equals("100")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt04));
                        } else if (userLevel.equals("110")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt05));
                        } else if (userLevel.equals("120")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt06));
                        } else if (userLevel.equals("130")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt07));
                        }

                        userGrade = binding.profitTxt02.getText().toString();
                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<WithdrawInfoVO> call, Throwable t) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e) {
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //setting
            case R.id.setting_btn:
                startActivity(new Intent(mCtx, SettingActivity.class));
                break;
            //benefit
            case R.id.benefit_btn:
                startActivity(new Intent(mCtx, MenuActivity.class));
                break;
            //withdraw
            case R.id.withdraw_btn:
                startActivity(new Intent(mCtx, BaseWithdrawActivity.class));
                break;
            //location_btn
            case R.id.location_btn:
                // LocationActivity opens only when Utils.chkGpsService accepts the GPS state.
                if (Utils.chkGpsService(mCtx, locationManager)) {
                    startActivity(new Intent(this, LocationActivity.class));
                }
                break;
            //내지역
            case R.id.area_box:
            // All four area views open the same picker.
            case R.id.area_btn:
            case R.id.area_btn01:
            case R.id.my_area:
                setArea();
                break;
            //추천하기
            case R.id.recommend_btn:
                Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
                break;
            //안심조회
            case R.id.inquire_btn:
                // A service shows the "not ready" toast whenever directArrayList has no entry of
                // its type; the branches below follow the same rule.
                if (getCountOfServiceType("101") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    intent = new Intent(mCtx, InquireActivity.class);
                    intent.putExtra("inquireCall", inquireCall);
                    startActivity(intent);
                }
                break;
            //대리기사호출
            case R.id.daeri_call_btn01:
            case R.id.daeri_call_btn:
                // Dialling needs at least one type "1" entry and a chosen area, since
                // pref.getDaeriCall() stays -1 until one is picked.
                if (getCountOfServiceType("1") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    if (pref.getDaeriCall() == -1) {
                        Utils.toastShowing(mCtx, getString(R.string.area_wait));
                    } else {
                        // The socket report goes only to these three area ids, using the dispatch
                        // host and port stored in prefs.
                        if ("30010972".equals(daeriCallId) || "30011347".equals(daeriCallId) || "30011152".equals(daeriCallId)) {
                            tc = new NetworkTaskBase64(pref.getDispatchHost(), pref.getDispatchPort());
                            tc.execute();
                        }

                        // The REST report and the form POST start first and the dial is posted
                        // 1000 ms later. That dial runs on the blink handler, so if the activity
                        // is destroyed within the second, the call is never placed.
                        iconSoftDaeriCall();
                        insungTask = new InsungLocationTask();
                        insungTask.execute();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Utils.callTel(mCtx, daeriCall);
                            }
                        }, 1000);
                    }
                }
                break;
            case R.id.flower_call_btn:
                if (getCountOfServiceType("3") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    intent = new Intent(mCtx, FlowerActivity.class);
                    intent.putExtra("flowerCall", flowerCall);
                    intent.putExtra("flowerSms", flowerSms);
                    intent.putExtra("flowerPage", flowerPage);
                    startActivity(intent);
                }
                break;
            case R.id.quick_call_btn:
                if (getCountOfServiceType("2") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // One quick-delivery entry is dialled directly; two or more open a list screen
                    // filtered by type "2".
                    if (getCountOfServiceType("2") == 1) {
                        Utils.callTel(mCtx, quickCall);
                    } else {
                        intent = new Intent(mCtx, MainCallListActivity.class);
                        intent.putExtra("title", getString(R.string.main_call_list_quick_title));
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tacsong_call_btn:
                if (getCountOfServiceType("5") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // Same rule as quick delivery: one tacsong entry is dialled, several open the
                    // list filtered by type "5".
                    if (getCountOfServiceType("5") == 1) {
                        Utils.callTel(mCtx, tacsongCall);
                    } else {
                        intent = new Intent(mCtx, MainCallListActivity.class);
                        intent.putExtra("title", getString(R.string.main_call_list_tacsong_title));
                        intent.putExtra("type", "5");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.profit_btn:
                if (getCountOfServiceType("6") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // The grade passed here is null if the DEPOSIT_INFO response has not arrived
                    // yet.
                    intent = new Intent(mCtx, ProfitActivity.class);
                    intent.putExtra("profitPage", profitPage);
                    intent.putExtra("requestCall", requestCall);
                    intent.putExtra("userGrade", userGrade);
                    startActivity(intent);
                }
                break;
            case R.id.userinfo_btn:
                intent = new Intent(mCtx, UserInfoActivity.class);
                intent.putExtra("type", "edit");
                intent.putExtra("isCheck", true);
                startActivity(intent);
                break;
            case R.id.auto_daeri_call_btn:
                // Started through mCtx rather than this activity, and it passes the currently
                // selected driver number.
                intent = new Intent(mCtx, AutoDaeriMainActivity.class);
                intent.putExtra("daeriCall", daeriCall);
                mCtx.startActivity(intent);
                break;
            case R.id.law_call_btn:
                intent = new Intent(mCtx, LawListActivity.class);
                intent.putExtra("service_type", "102");
                startActivity(intent);
                break;
            case R.id.scm_btn:
                if (getCountOfServiceType("109") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // scmPage comes from the "lat_lon" column and is opened by whatever app
                    // handles the URI.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scmPage));
                    startActivity(intent);
                }
                break;

            case R.id.incellderm_call_btn:
                if (getCountOfServiceType("125") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // Only a single type "125" entry triggers anything; with two or more entries
                    // the click does nothing after the count check.
                    if (getCountOfServiceType("125") == 1) {
                        if (TextUtils.isEmpty(incelldermCall) || incelldermCall.equals("0")) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(incelldermPage)));
                        } else {
                            Utils.callTel(mCtx, incelldermCall);
                        }
                    }
                }
                break;

            case R.id.insurance_call_btn:
                if (getCountOfServiceType("126") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // Same rule as the type "125" button, applied to the type "126" entries and
                    // their daily-report phone or page.
                    if (getCountOfServiceType("126") == 1) {
                        if (TextUtils.isEmpty(dailyReportCall) || dailyReportCall.equals("0")) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dailyReportPage)));
                        } else {
                            Utils.callTel(mCtx, dailyReportCall);
                        }
                    }
                }
                break;
            case R.id.shop_call_btn:
                // Opens the shop screen with a fixed web address passed under "WEB_URL".
                intent = new Intent(mCtx, ShopActivity.class);
                intent.putExtra("WEB_URL", "http://shop-app.example/API/v1/Dlogin.php?");
                startActivity(intent);
                break;
        }
    }

    private void setArea() {
        // Both type "1" and type "8" entries count as selectable areas.
        int areaCount = getCountOfServiceType("1") + getCountOfServiceType("8");

        // With no directArrayList nothing happens, and the stored index stays as it was.
        if (directArrayList != null) {
            if (areaCount == 1) {
                pref.setDaeriCall(0);
                displayCall(true);
            } else {
                GridView v = new GridView(this);
                ArrayList<String> areaNameList = new ArrayList<>();
                // Names are added in list order, the same order setCallNumber used to append
                // securityKey, so grid position i matches securityKey index i and displayCall's
                // i-th area.
                for (HashMap<String, String> arrayList : directArrayList) {
                    if(arrayList.get("service_type").equals("1") || arrayList.get("service_type").equals("8")){
                        areaNameList.add(arrayList.get("name"));
                    }
                }

                // Pads the grid with empty cells. For example, 5 areas add 14 - 5 = 9 blanks,
                // giving 14 cells.
                if (areaNameList.size() < 14) {
                    for (int i = 0; i < 14 - areaCount; i++) {
                        areaNameList.add("");
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setView(v);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle(getString(R.string.area_select));
                builder.setCancelable(false);

                // dialog is the inherited field; it can't be cancelled, so the user has to pick an
                // area to close it.
                dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                v.setAdapter(new AreaListAdapter(mCtx, areaNameList, pref.getDaeriCall()));
                // Lists padded up to 14 get two columns; only lists of more than 14 names get
                // three.
                if (areaNameList.size() > 14) {
                    v.setNumColumns(3);
                } else {
                    v.setNumColumns(2);
                }
                v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Taps on blank padding cells are ignored, because their positions are at
                        // or beyond areaCount.
                        if (position < areaCount) {
                            pref.setDaeriCall(position);
                            pref.setSecurityKey(securityKey.get(position));
                            displayCall(true);
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }

    private void displayCall(boolean isDaeri) {
        String areaName = "";
        int daeriCnt = 0;
        // Without directArrayList a fallback number is used, the area name stays empty and nothing
        // is sent to the server.
        if (directArrayList == null) {
            daeriCall = "0620000000";
        } else {
            // Counts only type "1" and "8" entries, and stops at the one whose count equals the
            // stored index. Example: types [2, 1, 3, 8] with index 1 skip the 2, count the 1 as 0,
            // skip the 3 and match the 8.
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals("1") || directArrayList.get(i).get("service_type").equals("8")) {
                    if (pref.getDaeriCall() == daeriCnt) {
                        // An area with an empty phone gets the fallback number, and its id, name
                        // and prefs are left unchanged.
                        if (directArrayList.get(i).get("phone").length() > 0) {
                            daeriCallId = directArrayList.get(i).get("id");
                            daeriCall = directArrayList.get(i).get("phone");
                            pref.setDaeriCallId(daeriCallId);
                            pref.setDaeriCallNumber(daeriCall);
                            areaName = directArrayList.get(i).get("name");
                        } else {
                            daeriCall = "0620000000";
                        }
                        break;
                    }

                    daeriCnt++;
                }
            }

            // Only when isDaeri is true is the selection sent to EDIT_AREA. The deposit info is
            // fetched again 1000 ms later whether that call succeeds or fails, but not after a
            // non-2xx reply.
            if (isDaeri) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("area_id", daeriCallId);
                    json.put("area_phone", daeriCall);

                    Call<EditAreaVO> call = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "EDIT_AREA").editArea(json.toString());
                    call.enqueue(new Callback<EditAreaVO>() {
                        @Override
                        public void onResponse(Call<EditAreaVO> call, Response<EditAreaVO> response) {
                            try {
                                if (response.isSuccessful()) {
                                    System.out.println("dev response : " + response.code() + ", " + response.message());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getData();
                                        }
                                    }, 1000);
                                } else {
                                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                                }
                            } catch (Exception e) {
                                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                            }
                        }

                        @Override
                        public void onFailure(Call<EditAreaVO> call, Throwable t) {
                            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            }, 1000);
                        }
                    });
                } catch (Exception e) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }
        }

        // If no area matched the index, daeriCall keeps setCallNumber's value and the label is
        // cleared to an empty name.
        if (daeriCall.length() > 0) {
            binding.myArea.setText(areaName);
            binding.myArea01.setText(areaName);

            // When the area name contains 광주광역시, the area box and the auto-call button are shown
            // in place of the plain call button.
            if (binding.myArea.getText().toString().contains("광주광역시") || binding.myArea01.getText().toString().contains("광주광역시")) {
                binding.areaBoxLayout.setVisibility(View.VISIBLE);
                binding.autoDaeriCallBtn.setVisibility(View.VISIBLE);
                binding.daeriCallBtn.setVisibility(View.GONE);
            } else {
                binding.areaBoxLayout.setVisibility(View.GONE);
                binding.autoDaeriCallBtn.setVisibility(View.GONE);
                binding.daeriCallBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    //Set call number
    private void setCallNumber() {
        // Each entry is routed by its service_type string. A later entry of the same type
        // overwrites an earlier one, so daeriCall ends up with the last type "1" phone.
        if (directArrayList != null && directArrayList.size() != 0) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals("1")) {
                    daeriCall = directArrayList.get(i).get("phone");
                    // Types "1" and "8" both append their key in list order, which keeps
                    // securityKey parallel to the area positions used by setArea.
                    securityKey.add(directArrayList.get(i).get("icon_security_key"));
                } else if (directArrayList.get(i).get("service_type").equals("2")) {
                    quickCall = directArrayList.get(i).get("phone");
                } else if (directArrayList.get(i).get("service_type").equals("3")) {
                    flowerCall = directArrayList.get(i).get("phone");
                } else if (directArrayList.get(i).get("service_type").equals("4")) {
                    taxiCall = directArrayList.get(i).get("phone");
                } else if (directArrayList.get(i).get("service_type").equals("5")) {
                    tacsongCall = directArrayList.get(i).get("phone");
                } else if (directArrayList.get(i).get("service_type").equals("6")) {
                    // For types 6, 109, 108, 125 and 126, the "lat_lon" column holds a page
                    // address rather than coordinates.
                    profitPage = directArrayList.get(i).get("lat_lon");
                } else if (directArrayList.get(i).get("service_type").equals("8")) {
                    securityKey.add(directArrayList.get(i).get("icon_security_key"));
                } else if (directArrayList.get(i).get("service_type").equals("101")) {
                    inquireCall = directArrayList.get(i).get("phone");
                } else if (directArrayList.get(i).get("service_type").equals("109")) {
                    scmPage = directArrayList.get(i).get("lat_lon");
                } else if (directArrayList.get(i).get("service_type").equals("112")) {
                    requestCall = directArrayList.get(i).get("phone");
                } else if (directArrayList.get(i).get("service_type").equals("108")) {
                    flowerSms = directArrayList.get(i).get("phone");
                    flowerPage = directArrayList.get(i).get("lat_lon");
                } else if (directArrayList.get(i).get("service_type").equals("125")) {
                    incelldermCall = directArrayList.get(i).get("phone");
                    incelldermPage = directArrayList.get(i).get("lat_lon");
                } else if (directArrayList.get(i).get("service_type").equals("126")) {
                    dailyReportCall = directArrayList.get(i).get("phone");
                    dailyReportPage = directArrayList.get(i).get("lat_lon");
                }
            }
        }
    }

    /**
     * Uses exact string matching on "service_type" and returns 0 when the list is null or empty.
     */
    private int getCountOfServiceType(String serviceType) {
        int count = 0;
        if (directArrayList != null && directArrayList.size() > 0) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals(serviceType)) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * If neither location permission has been granted it returns silently, so no fixes arrive and
     * the location label is never filled.
     */
    private void setLocationProvider() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Both providers feed the same listener, with a 100 ms minimum interval and a 1 m minimum
        // distance, so fixes can arrive often.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 1, mLocationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 1, mLocationListener);
    }

    /**
     * Each fix is stored in the fields and in prefs, and a new geocoding task is started; the
     * tasks read their coordinates back from prefs.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            mLongitude = location.getLongitude();
            mLatitude = location.getLatitude();
            pref.setLocationLat(mLatitude);
            pref.setLocationLon(mLongitude);

            mGPSLocationTask = new GPSLocationTask();
            mGPSLocationTask.execute();
        }

        public void onProviderDisabled(String provider) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * Reverse-geocodes the coordinates stored in prefs into the location label and the sido, gugun
     * and dong fields; the Boolean result is always false and is not used.
     */
    private class GPSLocationTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            final Geocoder geocoder = new Geocoder(mCtx);
            try {
                // The geocoder lookup runs on the background thread, and the view changes are
                // posted to the UI thread.
                final List<Address> addresses = geocoder.getFromLocation(pref.getLocationLat(), pref.getLocationLon(), 1); // 읽을 갯수.

                runOnUiThread(new Runnable() {
                    public void run() {
                        StringBuffer bf = new StringBuffer();
                        for (Address address : addresses) {
                            // bf keeps growing, so the label is rewritten after each line with all
                            // lines so far joined without separators, plus a trailing newline and
                            // with the country prefixes removed.
                            for (int j = 0; j <= address.getMaxAddressLineIndex(); j++) {
                                bf.append(address.getAddressLine(j));
                                String adr = bf + "\n";

                                adr = adr.replace("대한민국 ", "");
                                adr = adr.replace("남한 ", "");

                                binding.myLocation.setText(adr);
                                mSido = addresses.get(0).getAdminArea();
                                mGugun = addresses.get(0).getSubLocality();
                                mDong = addresses.get(0).getThoroughfare();
                            }
                        }
                    }
                });

            } catch (IOException e) {
                // On an IOException the label and the sido, gugun and dong fields keep their
                // previous values.
                e.printStackTrace();
            }

            return false;
        }

        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);

        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the inherited close handler instead of the default finish.
        backPressCloseHandler.onAllBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // cancel(true) may interrupt running work; whatever a task has already sent is not undone.
        if (mGPSLocationTask != null) {
            mGPSLocationTask.cancel(true);
        }

        if (insungTask != null) {
            insungTask.cancel(true);
        }

        if (tc != null) {
            tc.cancel(true);
        }

        // Clears the blink loop and any dial still waiting on this handler.
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(mLocationListener);
    }

    /**
     * Sends the current position and the geocoded area names to the URL stored in prefs as a form
     * POST, and returns the parsed JSON reply, or null on any failure; onPostExecute does nothing
     * with the result.
     */
    public class InsungLocationTask extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... params) {

            if (TextUtils.isEmpty(mSido) || TextUtils.isEmpty(mGugun) || TextUtils.isEmpty(mDong) || TextUtils.isEmpty(String.valueOf(mLatitude)) || TextUtils.isEmpty(String.valueOf(mLongitude))) {
                Log.i("dev-", "위치 관련 값이 null 임");
            } else {
                try {
                    String res = null;

                    String telNo = Utils.getPhoneNumber(mCtx);
                    // Degrees are multiplied by 360000 and truncated to int, so 37.5 becomes
                    // 13500000 and 126.9 becomes 45684000.
                    String mLon = String.valueOf((int) (pref.getLocationLon() * 360000));
                    String mLat = String.valueOf((int) (pref.getLocationLat() * 360000));
                    String mEncSido = URLEncoder.encode(mSido, "UTF-8");
                    String mEncGugun = URLEncoder.encode(mGugun, "UTF-8");
                    String mEncDong = URLEncoder.encode(mDong, "UTF-8");

                    // The same query string is appended to the URL and also written as the POST
                    // body.
                    String param = "?m_code=70" + "&cc_code=" + "129";
                    param += "&tel_no=" + telNo;
                    param += "&lon=" + mLon;
                    param += "&lat=" + mLat;
                    param += "&sido=" + mEncSido;
                    param += "&gugun=" + mEncGugun;
                    param += "&dong=" + mEncDong;
                    param += "&type=json";

                    URL url = new URL(pref.getGpsUrl() + param);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    // The read timeout is 10 s and the connect timeout 15 s; hitting either ends
                    // in the IOException branch and a null result.
                    con.setReadTimeout(10000);
                    con.setConnectTimeout(15000);
                    con.setRequestMethod("POST");
                    con.setDoInput(true);
                    con.setDoOutput(true);
                    con.setRequestProperty("Accept-Charset", "UTF-8");
                    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");

                    byte[] data = param.getBytes("UTF-8");
                    OutputStream outStream = con.getOutputStream();
                    outStream.write(data);
                    outStream.close();

                    InputStream inputStream = con.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuffer strBuff = new StringBuffer();

                    String line = null;
                    // Response lines are joined with '\r' before being parsed as one JSON object.
                    while ((line = in.readLine()) != null) {
                        strBuff.append(line);
                        strBuff.append('\r');
                    }
                    in.close();
                    res = strBuff.toString();
                    Log.i("dev-", "res : " + res);
                    con.disconnect();

                    return new JSONObject(res);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
        }
    }

    /**
     * Builds a fixed-width text record of phone, driver number, coordinates, address and time,
     * encodes it in EUC-KR and Base64, and writes one framed line to a raw socket without reading
     * any reply.
     */
    public class NetworkTaskBase64 extends AsyncTask<Void, Void, Void> {
        String dstAddress;
        int dstPort;
        String response;

        NetworkTaskBase64(String addr, int port) {
            dstAddress = addr;
            dstPort = port;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Returns without sending anything when READ_PHONE_STATE has not been granted.
            if (ActivityCompat.checkSelfPermission(mCtx, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            try {
                Socket socket = new Socket(dstAddress, dstPort);

                SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
                Date currentTime = new Date();
                String mTime = time.format(currentTime);

                // 고정 길이 필드: 전화번호, 위도, 경도, 주소, 시간
                String phone_daeri = Utils.getPhoneNumber(mCtx) + "  " + daeriCall;
                String space = "";
                for (int i = 0; i < (13 - daeriCall.length()); i++) {
                    space += " ";
                }

                // The latitude text is cut to 16 characters and padded to 16; the longitude below
                // follows the same rule.
                String gpsx = Double.toString(pref.getLocationLat());
                if (gpsx.length() > 16) {
                    gpsx = gpsx.substring(0, 16);
                }
                phone_daeri += space + gpsx;
                space = "";
                for (int i = 0; i < (16 - gpsx.length()); i++) {
                    space += " ";
                }

                String gpsy = Double.toString(pref.getLocationLon());
                if (gpsy.length() > 16) {
                    gpsy = gpsy.substring(0, 16);
                }
                phone_daeri += space + gpsy;
                space = "";
                for (int i = 0; i < (16 - gpsy.length()); i++) {
                    space += " ";
                }

                // The address is cut at 128 characters but padded by its EUC-KR byte count. Hangul
                // takes 2 bytes each, so 50 Hangul characters (100 bytes) get 28 spaces, and an
                // address of 128 bytes or more gets none.
                String address = binding.myLocation.getText().toString().replace("\n", "");
                if (address.length() > 128) {
                    address = address.substring(0, 128);
                }
                phone_daeri += space + address;
                space = "";
                for (int i = 0; i < (128 - address.getBytes("EUC-KR").length); i++) {
                    space += " ";
                }

                phone_daeri += space + mTime;
                space = "";
                // The time field is padded to 32 characters, and the fixed literal after it closes
                // the record.
                for (int i = 0; i < (32 - mTime.length()); i++) {
                    space += " ";
                }

                phone_daeri += space + "100000000";

                // The record is encoded in EUC-KR before Base64, with NO_WRAP so no line breaks go
                // into the payload.
                String base64ClientMessage = Base64.encodeToString(phone_daeri.getBytes("EUC-KR"), Base64.NO_WRAP);

                // The header length counts the 10 header characters ("IB", the 4 digits and
                // "IR00") plus the payload; a 300-character payload gives "0310".
                int tmp = base64ClientMessage.length() + 10;
                String size = String.format(Locale.KOREA, "%04d", tmp);

                // With auto-flush on, println writes and flushes the framed line before the socket
                // is closed.
                PrintWriter out = new PrintWriter(new BufferedWriter(
                        new OutputStreamWriter(socket.getOutputStream(), "EUC-KR")), true);

                out.println("IB" + size + "IR00" + base64ClientMessage);

                socket.close();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    private void iconSoftDaeriCall() {
        // The stored latitude and longitude go through LLToTM; elements 0 and 1 are truncated to
        // int and sent as tm_x and tm_y.
        TMConvert tm_convert = new TMConvert();
        double[] tm = tm_convert.LLToTM(pref.getLocationLat(), pref.getLocationLon());

        Date today = new Date();
        // The format yields an 8-digit day and a 6-digit time separated by a space, and splitting
        // on that space gives tm_day and tm_time.
        SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd HHmmss");
        String[] dayTime = date.format(today).split(" ");

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String coord = null;
        // coord_type is "0" when the GPS provider is enabled and "1" otherwise; a stored latitude
        // of exactly 37.566535 overrides either with "2".
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            coord = "0";
        } else {
            coord = "1";
        }

        System.out.println("dev coordType : " + coord);
        if (pref.getLocationLat() == 37.566535) {
            coord = "2";
        }

        try {
            JSONObject json = new JSONObject();
            json.put("cust_hp", Utils.getPhoneNumber(mCtx));
            json.put("tm_x", (int) tm[0]);
            json.put("tm_y", (int) tm[1]);
            json.put("tm_day", dayTime[0]);
            json.put("tm_time", dayTime[1]);
            json.put("coord_type", coord);

            // The AUTO_ICON_LOCAL reply is only logged, and failures are ignored, so the dial goes
            // ahead whatever happens here.
            Call<LocationVO> call = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "AUTO_ICON_LOCAL").autoIconLocal(json.toString());
            call.enqueue(new Callback<LocationVO>() {
                @Override
                public void onResponse(Call<LocationVO> call, Response<LocationVO> response) {
                    try {
                        if (response.isSuccessful()) {
                            LocationVO locationVO = response.body();
                            Log.i("dev-", "onResponse locationVO : " + locationVO.code + ", " + locationVO.msg);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<LocationVO> call, Throwable t) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //현재 접수 데이터
    private void getHistory() {
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // added.
        JSONObject json = new JSONObject();
        try {
            json.put("security_key", pref.getSecurityKey());
            json.put("cust_hp", Utils.getPhoneNumber(mCtx));
            json.put("find_type", "today");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<AutoDaeriHistoryVO> calls = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "AUTO_ICON_LIST").getHistory(json.toString());
        calls.enqueue(new Callback<AutoDaeriHistoryVO>() {
            @Override
            public void onResponse(Call<AutoDaeriHistoryVO> call, Response<AutoDaeriHistoryVO> response) {
                if (response.isSuccessful()) {
                    AutoDaeriHistoryVO vo = response.body();

                    ArrayList<AutoDaeriUsedVO> list = new ArrayList<>();

                    // A null body or a code other than 200 shows the error toast; a non-2xx HTTP
                    // reply does nothing at all.
                    if (vo != null && vo.getCode() == 200) {
                        int j = 0;
                        int listSize = vo.getList().size();

                        for (int i = 0; i < listSize; i++) {
                            AutoDaeriUsedVO usedVo = new AutoDaeriUsedVO();

                            usedVo.setId(vo.getList().get(i).getOrd_no());
                            usedVo.setState(vo.getList().get(i).getOrd_sendstnm());
                            usedVo.setOrd_date(vo.getList().get(i).getOrd_date());

                            // ord_date must be at least 12 characters: YYYYMMDDhhmm becomes
                            // "YYYY.MM.DD" and "hh:mm". A shorter value throws inside the
                            // callback.
                            String ymd = vo.getList().get(i).getOrd_date().substring(0, 8);
                            String time = vo.getList().get(i).getOrd_date().substring(8, 12);
                            String date = ymd.substring(0, 4) + "." + ymd.substring(4, 6) + "." + ymd.substring(6, 8);
                            String ti = time.substring(0, 2) + ":" + time.substring(2, 4);
                            usedVo.setDate(date);
                            usedVo.setTime(ti);

                            usedVo.setStartPoint(vo.getList().get(i).getOrd_start());
                            usedVo.setArrivePoint(vo.getList().get(i).getOrd_local());

                            usedVo.setPayment(vo.getList().get(i).getOrd_pay());

                            list.add(usedVo);
                        }

                        usedArrays.clear();

                        for (int i = 0; i < list.size(); i++) {
                            // Only orders in these three states count as open; j counts them, and
                            // the dialog appears only when j is above zero.
                            if (list.get(i).getState().equals("접수") || list.get(i).getState().equals("배차") || list.get(i).getState().equals("대기")) {
                                j++;
                                usedArrays.add(list.get(i));
                            }
                        }

                        if (j != 0) {
                            mDialogHistoryView = new DialogHistoryView(mCtx, String.format(getString(R.string.dialog_auto_add_reception), String.valueOf(j)), 2, false);
                            mDialogHistoryView.show();
                            mDialogHistoryView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // The dismiss result picks one of three paths: the dialog's
                                    // call choice dials the driver number, any other non-cancel
                                    // result reopens an order in AutoRegisterActivity, and a
                                    // cancel opens AutoDaeriMainActivity.
                                    if (!mDialogHistoryView.isCancel() && mDialogHistoryView.daeriCall()) { //대리
                                        Utils.callTel(mCtx, daeriCall);
                                    } else if (!mDialogHistoryView.isCancel()) { // 재 예약
                                        Intent intent = new Intent(mCtx, AutoRegisterActivity.class);
                                        String id = "";
                                        if (usedArrays.size() == 1) {
                                            intent.putExtra("start", usedArrays.get(0).getStartPoint());
                                            intent.putExtra("end", usedArrays.get(0).getArrivePoint());
                                            intent.putExtra("payment", usedArrays.get(0).getPayment());
                                            intent.putExtra("ord_no", usedArrays.get(0).getId());
                                            intent.putExtra("state", usedArrays.get(0).getState());
                                        } else {
                                            // Marks an order as earliest when no other order has a
                                            // strictly smaller ord_date (parsed as long), and
                                            // keeps the id of the first such order. With dates
                                            // [300, 100, 100], index 1 is chosen.
                                            for (int i = 0; i < usedArrays.size(); i++) {
                                                boolean earliest = true;
                                                for (int j = 0; j < usedArrays.size(); j++) {
                                                    if (Long.parseLong(usedArrays.get(i).getOrd_date()) != Long.parseLong(usedArrays.get(j).getOrd_date())) {
                                                        if (Long.parseLong(usedArrays.get(i).getOrd_date()) > Long.parseLong(usedArrays.get(j).getOrd_date())) {
                                                            earliest = false;
                                                        }
                                                    }
                                                }
                                                if (earliest && id.isEmpty()) {
                                                    id = usedArrays.get(i).getId();
                                                }
                                            }

                                            int num = 0;
                                            // num ends at the last index whose id matches the
                                            // chosen id, and stays 0 if none matches.
                                            for (int i = 0; i < usedArrays.size(); i++) {
                                                if (id.equals(usedArrays.get(i).getId())) {
                                                    num = i;
                                                }
                                            }

                                            intent.putExtra("start", usedArrays.get(num).getStartPoint());
                                            intent.putExtra("end", usedArrays.get(num).getArrivePoint());
                                            intent.putExtra("payment", usedArrays.get(num).getPayment());
                                            intent.putExtra("ord_no", usedArrays.get(num).getId());
                                            intent.putExtra("state", usedArrays.get(num).getState());

                                        }

                                        startActivity(intent);


                                    } else {
                                        intent = new Intent(mCtx, AutoDaeriMainActivity.class);
                                        intent.putExtra("daeriCall", daeriCall);
                                        mCtx.startActivity(intent);
                                    }
                                }
                            });
                        }
                    } else {
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }
            }

            @Override
            public void onFailure(Call<AutoDaeriHistoryVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                t.printStackTrace();
            }
        });

    }

}
