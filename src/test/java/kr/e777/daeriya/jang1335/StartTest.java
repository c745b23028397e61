/*
 * Robolectric tests of the start-up in IntroActivity. Depending on the state it reaches
 * MainActivity, the join flow or an error dialog. Each test sets its state before building
 * IntroActivity: phone number, the "authority" preference, permissions, build brand, server URL,
 * local direct rows and connectivity. It then idles until AppHost.next reports the next activity
 * or a new dialog shows, and after() returns whichever came first.
 */
package kr.e777.daeriya.jang1335;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1335.dialog.DialogJoinAgreement;
import kr.e777.daeriya.jang1335.stubs.AppHost;
import kr.e777.daeriya.jang1335.ui.IntroActivity;
import kr.e777.daeriya.jang1335.ui.MainActivity;
import kr.e777.daeriya.jang1335.ui.ServiceAgreeActivity;
import kr.e777.daeriya.jang1335.ui.UserInfoActivity;
import kr.e777.daeriya.jang1335.util.DBHelper;

public class StartTest extends AppTestBase {

    @Test
    public void memberStartSavesInitAndOpensMain() {
        // start() runs the start-up for the registered PHONE and returns the screen it ends on.
        Activity next = start();

        assertTrue(next instanceof MainActivity);
        // A full start stores 25 rows from the server's init data.
        assertEquals(25, new DBHelper(app).getCountOfRecords());
        SharedPreferences pref = app.getSharedPreferences("pref", Context.MODE_PRIVATE);
        assertTrue(pref.getString("notice_content", "").startsWith("서비스 점검"));
        assertTrue(pref.getBoolean("notice_state", false));
        assertEquals("1.0.0", pref.getString("store_version", ""));
        assertEquals(api.member(PHONE, "token"), pref.getString("user_token", ""));
    }

    @Test
    public void strangerGetsJoinAgreementThenJoin() {
        // The device number is set to one the fake API has no member for, so the start offers the
        // join agreement.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("01099998888");
        pref("authority", false);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogJoinAgreement);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DialogJoinAgreement);
        d.findViewById(R.id.agreement_agree).performClick();
        idleUntil(intro::isFinishing);
        Intent i = started(intro);
        // Agreeing finishes the intro and opens UserInfoActivity in join mode.
        assertEquals(UserInfoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("join", i.getStringExtra("type"));
        // The default here is true, so a false result shows the extra really was passed as false.
        assertFalse(i.getBooleanExtra("isCheck", true));
    }

    @Test
    public void permissionNoticeFirstThenMain() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Activity agree = AppHost.next(intro);
        // This test leaves the "authority" preference as it is, and the intro opens
        // ServiceAgreeActivity first. Confirming there returns to IntroActivity, which then goes
        // on to MainActivity.
        assertTrue(agree instanceof ServiceAgreeActivity);
        agree.findViewById(R.id.service_agree_confirm).performClick();
        Activity intro2 = AppHost.next(agree);
        assertTrue(intro2 instanceof IntroActivity);
        Activity[] main = new Activity[1];
        idleUntil(() -> (main[0] = AppHost.next(intro2)) != null);
        assertTrue(main[0] instanceof MainActivity);
    }

    @Test
    public void emulatorIsRefused() {
        // With the brand "generic" the intro refuses to run. Closing the dialog finishes it
        // without starting any other screen.
        ShadowBuild.setBrand("generic");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.emulator_finish), message(d));
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(intro::isFinishing);
        assertTrue(intro.isFinishing());
        assertNull(started(intro));
    }

    @Test
    public void deniedPermissions() {
        pref("authority", false);
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        // When CALL_PHONE is denied, closing the denied message leads to the permission-denied
        // alert.
        assertEquals(app.getString(R.string.alert_msg_permission_denied_text), message(closeDeniedMessage()));
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With CALL_PHONE granted but fine location denied, the start still reaches MainActivity,
        // so not every denied permission stops it.
        assertTrue(closeDeniedMessage() instanceof MainActivity);
    }

    @Test
    public void offlineOrInitFailing() throws Exception {
        pref("authority", false);
        // Binding port 0 takes a free port. The socket is closed before use, so nothing listens
        // there and every request fails.
        try (ServerSocket s = new ServerSocket(0)) {
            pref("server_url", "http://127.0.0.1:" + s.getLocalPort() + "/");
        }
        String error = app.getString(R.string.network_error);
        assertEquals(error, message(launch()));
        HashMap<String, String> e = new HashMap<>();
        e.put("id", "30010001");
        e.put("phone", "0215880001");
        e.put("name", "서울");
        e.put("service_type", "1");
        DBHelper db = new DBHelper(app);
        db.InsertDirect(new ArrayList<>(List.of(e)));
        // With one direct-call row stored locally, start-up carries on to MainActivity even though
        // the server cannot be reached.
        assertTrue(launch() instanceof MainActivity);

        // InsertDirect is called with an empty list and the active network is removed, after which
        // the start shows the network error again.
        db.InsertDirect(new ArrayList<>());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(error, message(launch()));
    }

    /** The start shows the denied message first; closing it goes on with the denied permissions. */
    private Object closeDeniedMessage() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.alert_msg_permission_text), message(d));
        ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The denied dialog itself is passed as "before", so only a later dialog or a next
        // activity ends the wait.
        return after(intro, d);
    }

    private Object launch() {
        // The dialog from an earlier launch is recorded so that it is not taken for this launch's
        // result.
        Dialog before = ShadowDialog.getLatestDialog();
        return after(Robolectric.buildActivity(IntroActivity.class).setup().get(), before);
    }

    private static Object after(IntroActivity intro, Dialog before) {
        Object[] r = new Object[1];
        // The assignments inside the condition keep whichever result ended the wait. The
        // one-element array lets the lambda store that value.
        idleUntil(() -> (r[0] = AppHost.next(intro)) != null || (r[0] = ShadowDialog.getLatestDialog()) != before);
        return r[0];
    }

    private static String message(Object d) {
        // Works for both AlertDialog kinds, since both show their text in android.R.id.message.
        return ((TextView) ((Dialog) d).findViewById(android.R.id.message)).getText().toString();
    }
}
