/*
 * Drives MainActivity end to end and checks its effects through the ApiStub request log, the
 * DispatchStub and GpsStub records, the pref file, shown dialogs and started intents. The current
 * screen is kept in m. openMain replaces it with a MainActivity built directly, which runs again
 * against whatever preferences, DBHelper rows and ApiStub state the earlier steps left. Waits use
 * idleUntil or explicit main-looper time, because much of the screen's work finishes later.
 */
package kr.e777.daeriya.jang1335;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.e777.daeriya.jang1335.dialog.DialogHistoryView;
import kr.e777.daeriya.jang1335.dialog.DialogNotice;
import kr.e777.daeriya.jang1335.stubs.AppHost;
import kr.e777.daeriya.jang1335.ui.*;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoDaeriMainActivity;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoRegisterActivity;
import kr.e777.daeriya.jang1335.util.DBHelper;
import kr.e777.daeriya.jang1335.util.TMConvert;

public class MainScreenTest extends AppTestBase {

    /**
     * The screen under test; it is reassigned on every rebuild, so lookups always reach the newest
     * instance.
     */
    private MainActivity m;

    /**
     * Close leaves notice_state true, so a rebuilt screen shows the notice again, while never
     * writes false. last returns the newest DialogNotice, so the second click reaches the rebuilt
     * screen's dialog.
     */
    @Test
    public void noticeCloseKeepsItDueNeverClearsIt() {
        m = startMain();
        Dialog d = last(DialogNotice.class);
        assertTrue(((TextView) d.findViewById(R.id.notice_text)).getText().toString().startsWith("서비스 점검"));
        click(d.findViewById(R.id.notice_close));
        assertTrue(prefs().getBoolean("notice_state", false));
        openMain();
        click(last(DialogNotice.class).findViewById(R.id.notice_never));
        assertFalse(prefs().getBoolean("notice_state", true));
    }

    @Test
    public void areaChoiceShowsKeepsSendsAndRefreshes() throws Exception {
        m = startMain();
        // Waiting for the first DEPOSIT_INFO makes the later count of 2 mean exactly one refresh.
        idleUntil(() -> count("DEPOSIT_INFO") == 1);
        area(1);
        idleUntil(() -> count("EDIT_AREA") == 1);
        // The refresh comes only after main-looper time passes, so the clock moves 500 ms per
        // check.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return count("DEPOSIT_INFO") == 2;
        });
        // Choosing item 1 shows its name, saves its key as security_key, sends its id and phone in
        // EDIT_AREA, refreshes the deposits once and swaps the call button for the auto one.
        assertEquals("광주광역시 서구", text(m, R.id.my_area));
        assertEquals("key-30010002", prefs().getString("security_key", ""));
        JSONObject edit = body("EDIT_AREA");
        assertEquals("30010002", edit.getString("area_id"));
        assertEquals("0625880002", edit.getString("area_phone"));
        assertEquals(2, count("DEPOSIT_INFO"));
        assertEquals(View.VISIBLE, m.findViewById(R.id.auto_daeri_call_btn).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.daeri_call_btn).getVisibility());

        // With daeri_call reset to -1 and one stored row, the screen shows that row without the
        // grid, sends EDIT_AREA for it and shows the plain call button.
        pref("daeri_call", -1);
        db(row("40010001", "0513334444", "부산 대리", "8"));
        openMain();
        assertEquals("부산 대리", text(m, R.id.my_area));
        assertNull(AppHost.areaGrid());
        idleUntil(() -> count("EDIT_AREA") == 2);
        assertEquals("40010001", body("EDIT_AREA").getString("area_id"));
        assertEquals(View.VISIBLE, m.findViewById(R.id.daeri_call_btn).getVisibility());

        // Three stored rows bring the grid back, and item 2 stays the displayed area after another
        // rebuild.
        db(row("1", "0211112222", "서울 대리", "1"), row("40010001", "0513334444", "부산 대리", "8"), row("40010002", "0525556666", "울산 대리", "8"));
        pref("daeri_call", -1);
        openMain();
        area(2);
        openMain();
        assertEquals("울산 대리", text(m, R.id.my_area));
    }

    /**
     * Each level is the assertion message, so a failure names it. The final 10 maps back to
     * profit_txt02, the label seen at start.
     */
    @Test
    public void totalInWonAndGradeLabel() {
        m = startMain();
        idleUntil(() -> text(m, R.id.total_money).equals("26,000원"));
        assertEquals("26,000원", text(m, R.id.total_money));
        assertEquals("실버회원", text(m, R.id.profit_txt02));
        String[] levels = {"0", "20", "100", "110", "120", "130", "10"};
        int[] labels = {R.string.profit_txt01, R.string.profit_txt03, R.string.profit_txt04, R.string.profit_txt05,
                R.string.profit_txt06, R.string.profit_txt07, R.string.profit_txt02};
        for (int i = 0; i < levels.length; i++) {
            api.setLevel(PHONE, levels[i]);
            openMain();
            String want = app.getString(labels[i]);
            idleUntil(() -> text(m, R.id.profit_txt02).equals(want));
            assertEquals(levels[i], want, text(m, R.id.profit_txt02));
        }
    }

    @Test
    public void todaysOpenOrderOffersCallReserveOrAutoDaeri() {
        // Gives yyyyMMdd for the current date; the appended 000000 puts the order at the start of
        // that day.
        String today = LocalDate.now().toString().replace("-", "");
        api.addOrder(PHONE, "9001", "접수", today + "000000", "역삼동", "서초동", "15000");
        m = startMain();
        area(0);
        // One pass per button; every pass after the first rebuilds the screen so that the history
        // dialog shows again.
        int[] buttons = {R.id.history_call, R.id.history_reserve, R.id.history_close, R.id.history_reserve};
        Intent[] got = new Intent[4];
        for (int i = 0; i < 4; i++) {
            // A second, later order is added before the last pass, and the reserve extras must
            // still name the first order.
            if (i == 3) api.addOrder(PHONE, "9002", "배차", today + "010000", "치평동", "상무동", "20000");
            if (i > 0) openMain();
            idleUntil(() -> last(DialogHistoryView.class) != null && last(DialogHistoryView.class).isShowing());
            click(last(DialogHistoryView.class).findViewById(buttons[i]));
            got[i] = started(m);
        }
        // Call dials the area's number, reserve opens AutoRegisterActivity with the order's
        // fields, and close opens AutoDaeriMainActivity.
        assertEquals(Intent.ACTION_CALL, got[0].getAction());
        assertEquals("tel:0215880001", got[0].getDataString());
        assertExtras(got[1], AutoRegisterActivity.class, "start", "역삼동", "end", "서초동", "payment", "15000", "ord_no", "9001", "state", "접수");
        assertExtras(got[2], AutoDaeriMainActivity.class, "daeriCall", "0215880001");
        assertExtras(got[3], AutoRegisterActivity.class, "start", "역삼동", "ord_no", "9001", "state", "접수");
    }

    @Test
    public void locationFixIsStoredAndItsAddressShown() {
        m = startMain();
        // Lat and lon land in prefs as strings, the same form Preferences uses for doubles.
        fix(37.4979, 127.0276);
        assertEquals("37.4979", prefs().getString("location_lat", ""));
        assertEquals("127.0276", prefs().getString("location_lon", ""));
        assertEquals("서울특별시 강남구 역삼동", text(m, R.id.my_location).trim());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An equal listener count after a second screen is created and destroyed shows that
        // destroy removed what create registered.
        int listening = shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size();
        TextView blink = Robolectric.buildActivity(MainActivity.class).setup().destroy().get().findViewById(R.id.center_call_text);
        assertEquals(listening, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        // An unchanged colour 500 ms after destroy shows that nothing keeps changing the colour.
        int color = blink.getCurrentTextColor();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(color, blink.getCurrentTextColor());
    }

    @Test
    public void daeriCallReportsPositionThenDialsArea() throws Exception {
        m = startMain();
        m.findViewById(R.id.daeri_call_btn).performClick();
        // Before any area is chosen, the button only shows the area_wait toast.
        assertEquals(app.getString(R.string.area_wait), toast());
        area(2);
        fix(35.1796, 129.0756);
        // The counts are taken before the click, so the indexes below point only at what this
        // click produced.
        int sent = dispatch.messages().size(), posted = gps.requests().size();
        m.findViewById(R.id.daeri_call_btn).performClick();
        idleUntil(() -> count("AUTO_ICON_LOCAL") == 1 && dispatch.messages().size() > sent && gps.requests().size() > posted);
        // tm_x and tm_y must equal TMConvert's output, truncated to int, for the same fix.
        double[] tm = new TMConvert().LLToTM(35.1796, 129.0756);
        JSONObject local = body("AUTO_ICON_LOCAL");
        assertEquals(PHONE, local.getString("cust_hp"));
        assertEquals((int) tm[0], local.getInt("tm_x"));
        assertEquals((int) tm[1], local.getInt("tm_y"));
        Map<String, String> msg = dispatch.messages().get(sent);
        assertEquals(PHONE, msg.get("phone"));
        assertEquals("0515880972", msg.get("daeriCall"));
        assertEquals("35.1796", msg.get("lat"));
        assertEquals("129.0756", msg.get("lon"));
        assertEquals("부산광역시 연제구 연산동", msg.get("address"));
        Map<String, String> g = gps.requests().get(posted);
        assertEquals(PHONE, g.get("tel_no"));
        assertEquals("부산광역시", g.get("sido"));
        assertEquals("연제구", g.get("gugun"));
        assertEquals("연산동", g.get("dong"));
        // The expected value is computed with the same double multiply and int cast rather than
        // written as a literal.
        assertEquals(String.valueOf((int) (35.1796 * 360000)), g.get("lat"));
        // The dial starts only after main-looper time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("tel:0515880972", started(m).getDataString());
        // With no line number, the next message must carry an empty phone, matching the null case
        // in Utils.getPhoneNumber.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(null);
        m.findViewById(R.id.daeri_call_btn).performClick();
        idleUntil(() -> dispatch.messages().size() > sent + 1);
        assertEquals("", dispatch.messages().get(sent + 1).get("phone"));
        assertEquals("0515880972", dispatch.messages().get(sent + 1).get("daeriCall"));
    }

    @Test
    public void serviceButtonsOpenTheirScreens() {
        m = startMain();
        area(0);
        // Waiting for the grade label first means the userGrade extra checked below is already
        // known.
        idleUntil(() -> text(m, R.id.profit_txt02).equals("실버회원"));
        // Each tap takes one started intent, so a button that starts nothing gives null instead of
        // an earlier intent.
        assertExtras(tap(R.id.quick_call_btn), MainCallListActivity.class, "title", "퀵서비스", "type", "2");
        dials(R.id.tacsong_call_btn, Intent.ACTION_CALL, "tel:0215885001");
        assertExtras(tap(R.id.flower_call_btn), FlowerActivity.class, "flowerCall", "0215883001", "flowerSms", "01055551080", "flowerPage", "https://flower.example/");
        assertExtras(tap(R.id.inquire_btn), InquireActivity.class, "inquireCall", "0215881010");
        assertExtras(tap(R.id.profit_btn), ProfitActivity.class, "profitPage", "https://profit.example/", "requestCall", "0215881120", "userGrade", "실버회원");
        dials(R.id.scm_btn, Intent.ACTION_VIEW, "https://scm.example/");
        dials(R.id.incellderm_call_btn, Intent.ACTION_VIEW, "https://cosmetic.example/");
        dials(R.id.insurance_call_btn, Intent.ACTION_CALL, "tel:0215881260");
        assertExtras(tap(R.id.law_call_btn), LawListActivity.class, "service_type", "102");
        assertExtras(tap(R.id.shop_call_btn), ShopActivity.class, "WEB_URL", "http://shop-app.example/API/v1/Dlogin.php?");
        assertExtras(tap(R.id.auto_daeri_call_btn), AutoDaeriMainActivity.class, "daeriCall", "0215880001");
        assertExtras(tap(R.id.userinfo_btn), UserInfoActivity.class, "type", "edit");
        assertExtras(tap(R.id.setting_btn), SettingActivity.class);
        assertExtras(tap(R.id.benefit_btn), MenuActivity.class);
        assertExtras(tap(R.id.withdraw_btn), BaseWithdrawActivity.class);
        assertExtras(tap(R.id.location_btn), LocationActivity.class);
        // Recommend wraps ACTION_SEND in a chooser, so the shared text is read from the inner
        // intent.
        Intent share = tap(R.id.recommend_btn);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("대리운전 앱을 추천합니다. 설치하고 적립금을 받으세요.", inner.getStringExtra(Intent.EXTRA_TEXT));
        // With GPS off, the location button starts nothing and the gps_setting dialog is shown.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(tap(R.id.location_btn));
        assertTrue(alert(R.string.gps_setting).isShowing());
    }

    @Test
    public void serviceButtonsByEntryCount() {
        // Service types: one 2, two 5, one 125 and one 126 with phone 0, and no row for the
        // buttons checked last.
        db(row("1", "0211110001", "퀵", "2"), row("2", "0211110002", "탁송1", "5"), row("3", "0211110003", "탁송2", "5"),
                row("4", "0211110004", "화장품", "125"), row("5", "0", "일일", "126"));
        m = open(MainActivity.class, new Intent());
        // A single entry dials its phone, two entries open a list, and the 126 entry opens its
        // lat_lon page instead of dialling.
        dials(R.id.quick_call_btn, Intent.ACTION_CALL, "tel:0211110001");
        assertExtras(tap(R.id.tacsong_call_btn), MainCallListActivity.class, "title", "탁송", "type", "5");
        dials(R.id.incellderm_call_btn, Intent.ACTION_CALL, "tel:0211110004");
        dials(R.id.insurance_call_btn, Intent.ACTION_VIEW, "https://page.example/5");
        // Buttons with no matching row start nothing and show exactly one service_prepare_no toast
        // each.
        for (int id : new int[]{R.id.daeri_call_btn, R.id.flower_call_btn, R.id.inquire_btn, R.id.profit_btn, R.id.scm_btn}) {
            int before = ShadowToast.shownToastCount();
            assertNull(tap(id));
            assertEquals(before + 1, ShadowToast.shownToastCount());
            assertEquals(app.getString(R.string.service_prepare_no), toast());
        }
    }

    @Test
    public void bannersScrollEveryFiveSeconds() {
        m = startMain();
        ViewPager pager = m.findViewById(R.id.banner_list);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        // Steps in 10 ms increments, for up to 6 s, to find the first move without knowing when
        // the timer started.
        for (int i = 0; i < 600 && pager.getCurrentItem() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(1, pager.getCurrentItem());
        // 4980 ms after that move the page is unchanged, and 5010 ms after it the pager has
        // wrapped from the last page back to 0, which pins the period near 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4980));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backTwiceLeavesAndNewerStoreVersionAsksToUpdate() {
        m = startMain();
        assertNull(alert(R.string.update_message));
        // The clock does not advance between the two presses, so the second press falls within two
        // seconds of the first.
        m.onBackPressed();
        assertEquals(app.getString(R.string.back_press_close), toast());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        assertTrue(m.isFinishing());

        // With store_version set, the rebuilt screen asks to update, and confirming opens this
        // package's store page.
        pref("store_version", "1.0.1");
        openMain();
        click(alert(R.string.update_message).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + app.getPackageName(), started(m).getDataString());
        GridView grid = AppHost.areaGrid();
        grid.performItemClick(null, 0, 0);
        assertFalse(grid.isShown());
    }

    private void openMain() {
        m = open(MainActivity.class, new Intent());
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /**
     * Counts the ApiStub requests whose first element equals name.
     */
    private int count(String name) {
        return (int) api.requests().stream().filter(r -> r[0].equals(name)).count();
    }

    /**
     * Parses the body of the latest request with that name; if there is none, b stays null and
     * parsing fails.
     */
    private JSONObject body(String name) throws Exception {
        String b = null;
        for (String[] r : api.requests()) if (r[0].equals(name)) b = r[1];
        return new JSONObject(b);
    }

    /**
     * Returns the newest shown dialog of the type, or null, because later matches overwrite
     * earlier ones.
     */
    private static <T extends Dialog> T last(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) found = type.cast(d);
        return found;
    }

    /**
     * AppHost.areaGrid returns null when no grid exists, so calling this then throws.
     */
    private static void area(int position) {
        AppHost.areaGrid().performItemClick(null, position, 0);
    }

    /**
     * Returns the first shown dialog whose message shows the given string, or null.
     */
    private AlertDialog alert(int message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(android.R.id.message);
            if (t != null && t.getText().toString().equals(app.getString(message))) return (AlertDialog) d;
        }
        return null;
    }

    /**
     * A fix that leaves the location text unchanged never ends this wait.
     */
    private void fix(double lat, double lon) {
        String before = text(m, R.id.my_location);
        AppHost.giveFix(app, lat, lon);
        idleUntil(() -> !text(m, R.id.my_location).equals(before));
    }

    private static void click(View v) {
        v.performClick();
        // Idles the main looper so that work posted by the click runs before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(int id) {
        click(m.findViewById(id));
        return started(m);
    }

    private void dials(int id, String action, String data) {
        Intent i = tap(id);
        assertEquals(action, i.getAction());
        assertEquals(data, i.getDataString());
    }

    /**
     * kv alternates extra keys with their expected values; extras not listed are not checked.
     */
    private static void assertExtras(Intent i, Class<?> type, String... kv) {
        assertEquals(type.getName(), i.getComponent().getClassName());
        for (int k = 0; k < kv.length; k += 2) assertEquals(kv[k + 1], i.getStringExtra(kv[k]));
    }

    /**
     * Fills every DBHelper column, with lat_lon and icon_security_key derived from the id, so row
     * 40010001 gets key-40010001.
     */
    private static HashMap<String, String> row(String id, String phone, String name, String type) {
        HashMap<String, String> r = new HashMap<>();
        r.put("id", id);
        r.put("phone", phone);
        r.put("name", name);
        r.put("service_type", type);
        r.put("lat_lon", "https://page.example/" + id);
        r.put("icon_security_key", "key-" + id);
        return r;
    }

    @SafeVarargs
    private void db(HashMap<String, String>... rows) {
        // InsertDirect replaces the whole table, so after each call exactly these rows are stored.
        assertTrue(new DBHelper(app).InsertDirect(new ArrayList<>(java.util.Arrays.asList(rows))));
    }
}
