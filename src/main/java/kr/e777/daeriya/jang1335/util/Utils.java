/*
 * Holds stateless static helpers used across the screens: toasts, won formatting, and intents for
 * calling, texting, sharing and opening location settings. Other helpers read the phone number,
 * the network state and the GPS state, and hyphenate numbers and reformat dates. The helpers that
 * start activities do so directly from the Context they are given.
 */
package kr.e777.daeriya.jang1335.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kr.e777.daeriya.jang1335.R;

public class Utils {

    public static void toastShowing(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 26000 gives 26,000 and -1500 gives -1,500, each placed into the money_won format string.
     */
    public static String moneyFormatToWon(Context context, int money) {
        return context.getString(R.string.money_won, new DecimalFormat("#,##0").format(money));
    }

    /**
     * ACTION_CALL places the call at once instead of opening the dialer, so it depends on the
     * CALL_PHONE permission being granted.
     */
    public static void callTel(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    public static void smsTel(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    public static void shareRecommend(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.recommend_title)));
    }

    //GPS 꺼져 있으면 설정 안내
    public static boolean chkGpsService(final Context context, LocationManager locationManager) {
        // Returns at once in both cases: true when the GPS provider is on, and otherwise false
        // while the dialog is still showing. Callers should read false as "not now". OK opens the
        // location source settings and cancel only closes the dialog. The androidx AlertDialog
        // needs an AppCompat-themed context.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(context.getString(R.string.gps_setting))
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), null)
                .show();
        return false;
    }

    /**
     * Returns an empty string when READ_PHONE_STATE is not granted or the line number is null.
     * Every +82 is replaced by 0, so +821012345678 becomes 01012345678.
     */
    public static String getPhoneNumber(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = tm.getLine1Number();
        return number == null ? "" : number.replace("+82", "0");
    }

    //02-123-4567, 031-123-4567, 010-1234-5678, 1588-1234
    public static String phoneNumberHyphenAdd(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        // Keeps digits only, so a number starting with +82 becomes 82... and matches no rule. The
        // 02 rule needs 9 or more digits and the other leading-0 rule needs 10 or more, and both
        // take the last four digits as the final group: 0212345678 gives 02-1234-5678 and
        // 03112345678 gives 031-1234-5678. Any other 8-digit input splits four and four, and
        // anything else, such as 031123456, comes back as bare digits.
        number = number.replaceAll("[^0-9]", "");
        if (number.startsWith("02") && number.length() >= 9) {
            return number.substring(0, 2) + "-" + number.substring(2, number.length() - 4) + "-" + number.substring(number.length() - 4);
        } else if (number.startsWith("0") && number.length() >= 10) {
            return number.substring(0, 3) + "-" + number.substring(3, number.length() - 4) + "-" + number.substring(number.length() - 4);
        } else if (number.length() == 8) {
            return number.substring(0, 4) + "-" + number.substring(4);
        }
        return number;
    }

    //서버 적립일시 -> 목록 표시 형식
    public static String dateChange(String date) {
        // Parses yyyy-MM-dd HH:mm:ss and prints it as yy.MM.dd HH:mm, dropping the century and the
        // seconds. Any failure, including a null input or another layout, returns the input
        // unchanged.
        try {
            return new SimpleDateFormat("yy.MM.dd HH:mm", Locale.KOREA).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Returns false when there is no active network or the active network is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
