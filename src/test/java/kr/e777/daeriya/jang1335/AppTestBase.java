/*
 * Base class for Robolectric app tests. Before each test it starts fresh ApiStub, GpsStub and
 * DispatchStub instances, points the app at them and prepares the phone with PHONE and every
 * requested permission; after each test it stops all three. Subclasses drive screens through start
 * or open. They read results back through helpers for started intents, view text, toasts and
 * waiting.
 */
package kr.e777.daeriya.jang1335;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import kr.e777.daeriya.jang1335.stubs.ApiStub;
import kr.e777.daeriya.jang1335.stubs.AppHost;
import kr.e777.daeriya.jang1335.stubs.DispatchStub;
import kr.e777.daeriya.jang1335.stubs.GpsStub;
import kr.e777.daeriya.jang1335.ui.IntroActivity;
import kr.e777.daeriya.jang1335.ui.MainActivity;

/** Runs the app against the stand-ins on 127.0.0.1, on a phone with the member's number. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String PHONE = "01012345678";
    protected ApiStub api;
    protected GpsStub gps;
    protected DispatchStub dispatch;
    protected Application app;

    /** Fresh stand-ins for each test, so that no test sees what another left. */
    @Before
    public void setUpPhone() throws Exception {
        api = ApiStub.start(0);
        gps = GpsStub.start(0);
        dispatch = DispatchStub.start(0);
        app = RuntimeEnvironment.getApplication();
        AppHost.pointAppAt(app, api, gps, dispatch);
        // Takes the permission list from the package's own manifest, so adding a permission there
        // needs no change here.
        AppHost.preparePhone(app, PHONE, app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @After
    public void stopStubs() {
        api.stop();
        gps.stop();
        dispatch.stop();
    }

    /**
     * Writes to the same "pref" file that Preferences reads, using commit so the write has
     * finished before the next step. Unlike Preferences.put, any value that is not a Boolean or an
     * Integer is cast to String, so doubles must be passed as text.
     */
    protected void pref(String key, Object value) {
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    /** The start with the permission notice already confirmed: IntroActivity, INIT, then the next screen. */
    protected Activity start() {
        pref("authority", false);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Uses a one-slot array because the lambda cannot assign a local variable; the slot keeps
        // the first non-null activity that AppHost.next reports.
        Activity[] next = new Activity[1];
        idleUntil(() -> (next[0] = AppHost.next(intro)) != null);
        return next[0];
    }

    protected MainActivity startMain() {
        return (MainActivity) start();
    }

    /**
     * setClass changes the component of the intent passed in, and setup runs the activity through
     * create, start and resume.
     */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    /**
     * Removes and returns the next recorded start, or null if there is none, so repeated calls
     * step through the starts in order.
     */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void idleUntil(BooleanSupplier done) {
        AppHost.idleUntil(done);
    }
}
