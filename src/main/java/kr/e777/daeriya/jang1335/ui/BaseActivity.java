/*
 * Base for the app's activities. onCreate creates the preferences, database helper, REST client
 * and back-press handler and loads the direct call list into protected fields, which subclasses
 * use after calling super.onCreate. It also builds the User-Agent sent with API calls and compares
 * the store version with the installed one to offer an update.
 */
package kr.e777.daeriya.jang1335.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.network.DefaultRestClient;
import kr.e777.daeriya.jang1335.network.RetrofitService;
import kr.e777.daeriya.jang1335.util.BackPressCloseHandler;
import kr.e777.daeriya.jang1335.util.DBHelper;
import kr.e777.daeriya.jang1335.util.Preferences;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.InitVO;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every activity instance shares the same value.
     */
    public static InitVO initVO;

    protected Context mCtx;
    protected Preferences pref;
    protected DBHelper mDb;
    protected DefaultRestClient defaultRestClient;
    protected RetrofitService retrofitService;
    /**
     * Rows loaded from the database on each onCreate; MainCallListActivity filters them by
     * service_type.
     */
    protected ArrayList<HashMap<String, String>> directArrayList;
    protected ArrayList<String> securityKey = new ArrayList<>();
    protected AlertDialog dialog;
    protected LocationManager locationManager;
    protected BackPressCloseHandler backPressCloseHandler;

    protected String[] permissionList = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS
    };
    /**
     * The same permissions as permissionList, without READ_PHONE_NUMBERS.
     */
    protected String[] permissionList29 = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        pref = new Preferences(this);
        mDb = new DBHelper(this);
        defaultRestClient = new DefaultRestClient(this);
        directArrayList = mDb.getDirectList();
        backPressCloseHandler = new BackPressCloseHandler(this);
    }

    public String getUserAgent() {
        // Example: version 1.2.3 on Android 11 gives Daeriya/1.2.3 (Android 11; model) phone/
        // followed by the number from Utils. A failed version lookup leaves nothing after
        // Daeriya/.
        return "Daeriya/" + getVersionName() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") phone/" + Utils.getPhoneNumber(mCtx);
    }

    protected String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    //스토어 버전이 앱 버전보다 높으면 업데이트 안내
    public void versionCheck() {
        // Positive only when the store version is strictly newer. An empty installed version
        // counts as 0, so any nonzero store version shows the prompt.
        if (compareVersion(pref.getStoreVersion(), getVersionName()) > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.update_message))
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), null);
            builder.show();
        }
    }

    /**
     * Compares dot-separated parts numerically from the left and returns the first nonzero
     * difference, with missing parts counting as 0. Examples: 1.10 vs 1.9 gives 1, 1.2 vs 1.2.0
     * gives 0, and 2.0 vs 10.0 gives -8.
     */
    private int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = parse(i < x.length ? x[i] : "0") - parse(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /**
     * Trims the part and maps anything non-numeric, such as 3-beta or an empty part, to 0.
     */
    private int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
