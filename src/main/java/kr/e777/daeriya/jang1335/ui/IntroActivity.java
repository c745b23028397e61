/*
 * Launch screen that decides where the user goes next. It first looks for certain emulator markers
 * in the running services and in Build.BRAND; on a match it shows a dialog that closes the
 * activity. Otherwise a connected device goes through permissionCheck, and from there getData
 * calls the server's init endpoint. That call stores the token, the direct call list (in mDb) and
 * the notice and link settings (in pref), then routes to MainActivity or to the join flow. Offline
 * launches, failed calls and exceptions all fall back to moveActivity, which needs records already
 * in the local database.
 */
package kr.e777.daeriya.jang1335.ui;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ActivityIntroBinding;
import kr.e777.daeriya.jang1335.dialog.DialogJoinAgreement;
import kr.e777.daeriya.jang1335.network.RetrofitService;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.InitVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * TedPermission reports results through this interface, so onPermissionGranted and
 * onPermissionDenied are where the flow resumes after the permission request.
 */
public class IntroActivity extends BaseActivity implements PermissionListener {

    private ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);

        final ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> procInfoList = am.getRunningServices(Integer.MAX_VALUE);

        boolean isEmulator = false;
        // The loop does not stop early; a single service whose process name contains either string
        // is enough to set the flag.
        for( int i=0; i<procInfoList.size(); i++ ) {
            if( procInfoList.get(i).process.toLowerCase().contains("com.vphone") || procInfoList.get(i).process.toLowerCase().contains("com.bluestacks") ) {
                isEmulator = true;
            }
        }

        // The brand is lowercased before the contains tests, so the match ignores case.
        if(!isEmulator && !Build.BRAND.toLowerCase().contains("windroy") && !Build.BRAND.toLowerCase().contains("generic")) {
            // Without a network the permission step and the server call are both skipped, and the
            // app goes straight to moveActivity using only data already stored on the device.
            if(Utils.isNetworkConnected(mCtx)) {
                permissionCheck();
            } else {
                moveActivity();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.emulator_finish))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
            dialog = builder.create();
            dialog.show();
        }
    }

    private void permissionCheck() {
    // When pref.isAuthority() is true, no permissions are requested and getData is not called; the
    // user goes straight to ServiceAgreeActivity and this activity finishes.
    if(pref.isAuthority()) {
        startActivity(new Intent(mCtx, ServiceAgreeActivity.class));
        finish();
    }
    else{
            // Devices on API 30 (R) and newer request permissionList, older ones request
            // permissionList29; both lists are inherited.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                new TedPermission(mCtx)
                        .setPermissionListener(this)
                        .setRationaleMessage(null)
                        .setDeniedMessage(getString(R.string.alert_msg_permission_text))
                        .setPermissions(permissionList)
                        .check();
            } else {
                new TedPermission(mCtx)
                        .setPermissionListener(this)
                        .setRationaleMessage(null)
                        .setDeniedMessage(getString(R.string.alert_msg_permission_text))
                        .setPermissions(permissionList29)
                        .check();
            }
        }
    }

    private void getData() {
        // The client is built with the user agent and the "INIT" label, and the request body is an
        // empty JSON object.
        retrofitService = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "INIT");
        retrofitService.init("{}").enqueue(new Callback<InitVO>() {
            @Override
            public void onResponse(Call<InitVO> call, Response<InitVO> response) {
                try {
                    // The token is replaced only when the header is present and non-empty, so a
                    // response without it keeps the previously saved token.
                    if (response.headers().get("x-token") != null && !TextUtils.isEmpty(response.headers().get("x-token"))) {
                        pref.setUserToken(response.headers().get("x-token"));
                    }
                    // A null body or any other exception in this block is caught at the end and
                    // sends the user on through moveActivity.
                    initVO = response.body();
                    ArrayList<HashMap<String, String>> data = new ArrayList<>();

                    // First run only: every direct_call entry is copied into a map of six string
                    // fields. The flag is set before InsertDirect, so this branch does not run
                    // again even if the insert fails, and direct_ver is saved only when
                    // InsertDirect returns true.
                    if (!pref.hasDaeriCallId()) {
                        for (int i = 0; i < initVO.direct_call.size(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", initVO.direct_call.get(i).id);
                            map.put("phone", initVO.direct_call.get(i).phone);
                            map.put("name", initVO.direct_call.get(i).name);
                            map.put("service_type", initVO.direct_call.get(i).service_type);
                            map.put("lat_lon", initVO.direct_call.get(i).lat_lon);
                            map.put("icon_security_key", initVO.direct_call.get(i).icon_security_key);
                            data.add(map);
                        }
                        pref.setHasDaeriCallId(true);

                        if (mDb.InsertDirect(data)) {
                            pref.setDirectVer(initVO.direct_ver);
                        }

                    }
                    if (initVO != null) {
                        if (initVO.direct_call != null && initVO.direct_call.size() > 0) {
                            // Later launches refresh the list only when the server version is
                            // newer. For example, a saved version of 3 and a server version of 4
                            // rebuild the rows, and 4 is saved once InsertDirect succeeds; a
                            // server version of 3 leaves the database as it is.
                            if (pref.getDirectVer() < initVO.direct_ver) {
                                for (int i = 0; i < initVO.direct_call.size(); i++) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("id", initVO.direct_call.get(i).id);
                                    map.put("phone", initVO.direct_call.get(i).phone);
                                    map.put("name", initVO.direct_call.get(i).name);
                                    map.put("service_type", initVO.direct_call.get(i).service_type);
                                    map.put("lat_lon", initVO.direct_call.get(i).lat_lon);
                                    map.put("icon_security_key", initVO.direct_call.get(i).icon_security_key);
                                    data.add(map);
                                }

                                if (mDb.InsertDirect(data)) {
                                    pref.setDirectVer(initVO.direct_ver);
                                }
                            }
                        }
                        if ( initVO.noti_ver != null ) {
                            //처음 실행시 공지사항 없으면 초기화 잡아주기
                            if( pref.getNoticeVer() < Integer.parseInt(initVO.noti_ver) || TextUtils.isEmpty(pref.getNoticeContent())) {
                                if( !TextUtils.isEmpty(initVO.noti.text)) {
                                    pref.setNoticeState(true);
                                    pref.setNoticeVer(Integer.parseInt(initVO.noti_ver));
                                    pref.setNoticeContent(initVO.noti.text);
                                } else {
                                    pref.setNoticeState(false);
                                }
                            }
                        }

                        // Each of these values is written only when non-empty, so an empty field
                        // from the server keeps what pref already holds.
                        if(!TextUtils.isEmpty(initVO.kakao_msg)) {
                            pref.setKakaotalkMessage(initVO.kakao_msg);
                        }

                        if(!TextUtils.isEmpty(initVO.banner)) {
                            pref.setBanner(initVO.banner);
                        }

                        if(!TextUtils.isEmpty(initVO.homepage)) {
                            pref.setBannerUrl(initVO.homepage);
                        }

                        if(!TextUtils.isEmpty(initVO.apk_version)) {
                            pref.setStoreVersion(initVO.apk_version);
                        }

                        if(!TextUtils.isEmpty(initVO.notipage)) {
                            pref.setNotiUrl(initVO.notipage);
                        }

                        // is_join is written on every response with a body, and the check below
                        // reads it back from pref.
                        pref.setJoined(initVO.is_join);
                    }

                    if( pref.isJoined() ) {
                        moveActivity();
                    } else {

                        // Dismissing the agreement dialog, whichever way it closes, opens
                        // UserInfoActivity in "join" mode with isCheck set from dialog.isCancel(),
                        // and then finishes this activity.
                        DialogJoinAgreement dialogJoinAgreement = new DialogJoinAgreement(mCtx);
                        dialogJoinAgreement.show();
                        dialogJoinAgreement.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                Intent intent = new Intent(mCtx, UserInfoActivity.class);
                                intent.putExtra("type", "join");
                                intent.putExtra("isCheck", dialogJoinAgreement.isCancel());
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    moveActivity();
                }
            }

            @Override
            public void onFailure(Call<InitVO> call, Throwable t) {
                // A failed request is handled like an offline launch.
                moveActivity();
            }
        });
    }

    private void moveActivity() {
        // The app moves on only when the local database already has records. With none, it shows
        // the network error dialog, and that dialog's button closes the activity.
        if( mDb.getCountOfRecords() != 0 ) {
            Bundle extras = getIntent().getExtras();
            Intent intent = new Intent(mCtx, MainActivity.class);
            // A non-empty "url" extra from the launching intent is passed on to MainActivity; a
            // missing or empty one is dropped.
            if( extras != null && extras.containsKey("url") && !TextUtils.isEmpty(extras.getString("url"))) {
                intent.putExtra("url", extras.getString("url"));
            }
            startActivity(intent);
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.network_error))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
            dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onPermissionGranted() {
        getData();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // The app exits only when no denied permission names a location permission. For example,
        // denying only CAMERA exits, while denying CAMERA and ACCESS_FINE_LOCATION still goes on
        // to getData.
        boolean exit = true;
        for (int i = 0; i < deniedPermissions.size(); i++) {
            if (deniedPermissions.get(i).contains("android.permission.ACCESS_FINE_LOCATION") || deniedPermissions.get(i).contains("android.permission.ACCESS_COARSE_LOCATION")) {
                exit = false;
            }
        }
        if (exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.alert_msg_permission_denied_text))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Sends the task to the back, finishes the activity and then kills
                            // this app's own process.
                            moveTaskToBack(true);
                            finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
            dialog = builder.create();
            dialog.show();
        } else {
            getData();
        }
    }
}
