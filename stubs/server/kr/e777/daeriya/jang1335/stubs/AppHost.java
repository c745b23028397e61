// Stand-in for the phone: starts the stand-in servers, points the app's settings at them and runs
// IntroActivity under Robolectric as a first start, doing what a person does (confirm, grant).
package kr.e777.daeriya.jang1335.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.IntroActivity;
import kr.e777.daeriya.jang1335.ui.MainActivity;
import kr.e777.daeriya.jang1335.ui.ServiceAgreeActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    public static void main(String[] args) throws Exception {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Writes the settings that point the app at the stand-ins (SharedPreferences "pref"). */
    public static void pointAppAt(Context context, ApiStub api, GpsStub gps, DispatchStub dispatch) {
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("server_url", api.url())
                .putString("gps_url", gps.url())
                .putString("dispatch_host", "127.0.0.1")
                .putInt("dispatch_port", dispatch.port())
                .commit();
    }

    /** The phone's part: its line number and granted permissions. */
    public static void preparePhone(Application app, String phone, String... permissions) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        shadowOf(app).grantPermissions(permissions);
    }

    /** The phone's GPS reports a position. */
    public static void giveFix(Context context, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    public static Activity next(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(android.content.Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idleUntil(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pointAppAt(app, ApiStub.start(0), GpsStub.start(0), DispatchStub.start(0));

        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ServiceAgreeActivity agree = (ServiceAgreeActivity) next(intro);
        agree.findViewById(R.id.service_agree_confirm).performClick();
        preparePhone(app, "01012345678", agree.getPackageManager().getPackageInfo(app.getPackageName(), 4096).requestedPermissions);
        Activity intro2 = next(agree);
        final Activity[] main = new Activity[1];
        idleUntil(() -> (main[0] = next(intro2)) != null);
        if (!(main[0] instanceof MainActivity)) {
            throw new AssertionError("MainActivity did not open: " + main[0]);
        }
        MainActivity m = (MainActivity) main[0];
        GridView areas = areaGrid();
        if (areas != null) {
            areas.performItemClick(null, 0, 0);
        }
        String searching = text(m, R.id.my_location);
        giveFix(app, 37.4979, 127.0276);
        idleUntil(() -> text(m, R.id.total_money).length() > 0 && !text(m, R.id.my_location).equals(searching));

        System.out.println("area:     " + text(m, R.id.my_area));
        System.out.println("total:    " + text(m, R.id.total_money));
        System.out.println("grade:    " + text(m, R.id.profit_txt02));
        System.out.println("position: " + text(m, R.id.my_location).trim());

        View root = m.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    /** The area grid of the dialogs still showing, or null when none asks for an area (one area). */
    public static GridView areaGrid() {
        GridView grid = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            GridView found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), GridView.class) : null;
            if (found != null) {
                grid = found;
            }
        }
        return grid;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
