/*
 * Robolectric screen tests that drive each activity through its views. A test opens a screen,
 * either through start() and the menu or directly with an Intent, then clicks buttons and checks
 * the Intent that is started, the RecyclerView rows that are shown or the request bodies sent to
 * the fake API. The helpers read list rows by binding every adapter position into a fresh holder,
 * set dates through the latest DatePickerDialog, and wait with idleUntil because loads and filters
 * finish on the main looper. The deposit tests expect the fake API's deposit list to have seven
 * rows.
 */
package kr.e777.daeriya.jang1335;

import static android.content.Intent.ACTION_CALL;
import static android.content.Intent.ACTION_SENDTO;
import static android.content.Intent.ACTION_VIEW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kr.e777.daeriya.jang1335.stubs.AppHost;
import kr.e777.daeriya.jang1335.ui.*;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoDaeriMainActivity;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoRegisterActivity;

public class ScreensTest extends AppTestBase {

    /**
     * This is the status column, which the deposit list checks compare row by row.
     */
    private static final int ST = R.id.deposit_item_status;

    /**
     * Runs start() first and then clicks the menu button. It returns the activity that
     * AppHost.next reports as reached from the menu.
     */
    private Activity fromMenu(int btn) {
        start();
        MenuActivity m = open(MenuActivity.class, new Intent());
        m.findViewById(btn).performClick();
        return AppHost.next(m);
    }

    /**
     * Action and data are joined into one string so that a failure shows both values at once.
     */
    private static void opens(Activity a, int id, String action, String data) {
        a.findViewById(id).performClick();
        Intent i = started(a);
        assertEquals(action + " " + data, i.getAction() + " " + i.getDataString());
    }

    /**
     * Creates and binds a holder for every adapter position, so the result covers all rows and not
     * only those laid out on screen. A null adapter gives an empty list.
     */
    private static List<String> col(Activity a, int list, int id) {
        RecyclerView rv = a.findViewById(list);
        RecyclerView.Adapter ad = rv.getAdapter();
        List<String> r = new ArrayList<>();
        for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
            // Every holder is created with view type 0, so this helper only suits adapters that
            // have a single row type.
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
            ad.bindViewHolder(h, i);
            r.add(((TextView) h.itemView.findViewById(id)).getText().toString());
        }
        return r;
    }

    private static void shows(Activity d, List<String> want) {
        // The wait ends once the rows match, but it can also time out. The assert that follows
        // then reports the list that was actually shown.
        idleUntil(() -> want.equals(col(d, R.id.deposit_list, ST)));
        assertEquals(want, col(d, R.id.deposit_list, ST));
    }

    /**
     * Clicks the date button, sets the date on the newest DatePickerDialog and confirms it.
     */
    private static void pick(Activity a, int btn, LocalDate t) {
        a.findViewById(btn).performClick();
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 while LocalDate months start at 1. For example, 2000-01-01
        // becomes updateDate(2000, 0, 1).
        p.updateDate(t.getYear(), t.getMonthValue() - 1, t.getDayOfMonth());
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the positive-button click posted, such as the reload of the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String[]> deposits() {
        // Keeps only the recorded deposit-list requests, each holding the request name at [0] and
        // the JSON body at [1].
        return api.requests().stream().filter(r -> r[0].equals("DEPOSIT_LIST_NEW")).toList();
    }

    @Test
    public void depositFromMenuShowsLastMonthTotalsAndWithdraw() {
        // The count is taken before the screen opens, so get(n) is the first deposit request made
        // by this test.
        int n = deposits().size();
        Activity d = fromMenu(R.id.menu_deposit_btn);
        assertTrue(d instanceof DepositActivity);
        idleUntil(() -> text(d, R.id.deposit_money).equals("19,000원"));
        LocalDate now = LocalDate.now();
        // The first request covers one month back up to today, with both dates written in
        // LocalDate's ISO form.
        assertEquals("{\"type\":\"all\",\"start_date\":\"" + now.minusMonths(1) + "\",\"stop_date\":\"" + now + "\"}",
                deposits().get(n)[1]);
        // Seven rows in total, five of them complete, adding up to 19,000원.
        assertEquals("7건 5건 19,000원", text(d, R.id.deposit_total_cnt) + " " + text(d, R.id.deposit_complete_cnt) + " " + text(d, R.id.deposit_money));
        d.findViewById(R.id.deposit_withdraw).performClick();
        Activity w = AppHost.next(d);
        assertTrue(w instanceof BaseWithdrawActivity);
        idleUntil(() -> text(w, R.id.withdraw_total).length() > 0);
        // The withdraw screen shows its own total of 26,000원, which is not the deposit sum.
        assertEquals("26,000원", text(w, R.id.withdraw_total));
    }

    @Test
    public void depositLabelsAndFilters() {
        Activity d = fromMenu(R.id.menu_deposit_btn);
        // Each label joins the row's type and its reason.
        List<String> all = List.of("대리/회원가입", "퀵/쇼핑몰/1촌", "꽃/1촌", "콜/2촌", "택/추천", "렌/지사장", "대리/본사지원");
        shows(d, all);
        // Only some rows carry a phone number; the others show an empty string.
        assertEquals(List.of("", "01022223333", "", "01044445555", "", "01099998888", ""), col(d, R.id.deposit_list, R.id.deposit_item_phone));
        assertEquals("5,000원", col(d, R.id.deposit_list, R.id.deposit_item_amount).get(0));
        Spinner s = d.findViewById(R.id.deposit_search_type);
        // Spinner position 2 keeps rows 1 to 5 of the seven, because subList(1, 6) excludes index
        // 6.
        s.setSelection(2);
        shows(d, all.subList(1, 6));
        // Spinner position 1 keeps only the two 대리 rows.
        s.setSelection(1);
        shows(d, List.of("대리/회원가입", "대리/본사지원"));
        // Moving the start date back causes a new fetch. A third 대리 row appears, which shows that
        // the type filter stays applied to the new reply.
        pick(d, R.id.deposit_start_date_btn, LocalDate.of(2000, 1, 1));
        shows(d, List.of("대리/회원가입", "대리/본사지원", "대리/본사지원"));
    }

    @Test
    public void depositStartAfterEndIsRefused() {
        Activity d = fromMenu(R.id.menu_deposit_btn);
        idleUntil(() -> col(d, R.id.deposit_list, ST).size() == 7);
        // Tomorrow is later than the end date, which defaults to today.
        LocalDate t = LocalDate.now().plusDays(1);
        pick(d, R.id.deposit_start_date_btn, t);
        assertEquals(d.getString(R.string.deposit_date_error), toast());
        // The refused date leaves the seven rows as they were.
        assertEquals(7, col(d, R.id.deposit_list, ST).size());
        // The end date is set first so that the start date chosen next is not later than it.
        pick(d, R.id.deposit_end_date_btn, LocalDate.of(2000, 1, 31));
        pick(d, R.id.deposit_start_date_btn, LocalDate.of(2000, 1, 1));
        // For this range the list comes back empty, so the empty view appears, the list is GONE
        // and the totals read zero.
        idleUntil(() -> d.findViewById(R.id.deposit_empty_view).getVisibility() == View.VISIBLE);
        // No request was ever sent with the refused start date.
        assertTrue(deposits().stream().noneMatch(r -> r[1].contains("\"start_date\":\"" + t)));
        assertTrue(deposits().stream().anyMatch(r -> r[1].contains("\"start_date\":\"2000-01-01\",\"stop_date\":\"2000-01-31\"")));
        assertEquals(View.GONE, d.findViewById(R.id.deposit_list).getVisibility());
        assertEquals("0건 0원", text(d, R.id.deposit_total_cnt) + " " + text(d, R.id.deposit_money));
    }

    @Test
    public void insuranceButtonsFromMenuAndBlink() {
        Activity a = fromMenu(R.id.menu_insurance_btn);
        assertTrue(a instanceof DirectInsuranceCallActivity);
        // Each insurance button starts its own call, SMS or browser Intent.
        opens(a, R.id.direct1, ACTION_CALL, "tel:0215881140");
        opens(a, R.id.direct2, ACTION_CALL, "tel:0215881150");
        opens(a, R.id.direct3, ACTION_CALL, "tel:0215881160");
        opens(a, R.id.btn01, ACTION_SENDTO, "smsto:01055551210");
        opens(a, R.id.btn02, ACTION_VIEW, "https://kakao.example/");
        opens(a, R.id.btn03, ACTION_CALL, "tel:0215881230");
        // Loading a drawable twice gives separate objects, so the backgrounds are compared through
        // their shared ConstantState.
        Object c1 = a.getDrawable(R.drawable.click_01).getConstantState(), c3 = a.getDrawable(R.drawable.click_03).getConstantState();
        // Every 500 ms all three call buttons switch together, first to click_03, then click_01,
        // then click_03.
        for (Object c : new Object[]{c3, c1, c3}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (int id : new int[]{R.id.direct1, R.id.direct2, R.id.direct3})
                assertSame(c, a.findViewById(id).getBackground().getConstantState());
        }
        // On an activity that is set up and then destroyed, the background does not change after
        // 500 ms, so the blinking stops when the activity is destroyed.
        ActivityController<DirectInsuranceCallActivity> gone = Robolectric.buildActivity(DirectInsuranceCallActivity.class).setup().destroy();
        Object shown = gone.get().findViewById(R.id.direct1).getBackground().getConstantState();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(shown, gone.get().findViewById(R.id.direct1).getBackground().getConstantState());
    }

    @Test
    public void flowerPageButtonsLinksDialogsAndBack() {
        start();
        FlowerActivity f = open(FlowerActivity.class, new Intent().putExtra("flowerCall", "0215883001")
                .putExtra("flowerSms", "01055551080").putExtra("flowerPage", "https://flower.example/"));
        WebView w = f.findViewById(R.id.web_view);
        ShadowWebView sw = shadowOf(w);
        // The page URL ends with user_id set to the member token that the fake API holds for
        // PHONE.
        assertTrue(sw.getLastLoadedUrl().endsWith("user_id=" + api.member(PHONE, "token")));
        opens(f, R.id.flower_call_btn, ACTION_CALL, "tel:0215883001");
        opens(f, R.id.flower_sms_btn, ACTION_SENDTO, "smsto:01055551080");
        // The WebViewClient handles tel: links itself, returning true, and starts a dial Intent
        // with the same URI.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(w, "tel:0215881234"));
        assertEquals("tel:0215881234", started(f).getDataString());
        // sms: links are turned into a SENDTO Intent with an smsto: URI.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(w, "sms:01055551080"));
        Intent sms = started(f);
        assertEquals(ACTION_SENDTO + " smsto:01055551080", sms.getAction() + " " + sms.getDataString());
        List<Boolean> got = new ArrayList<>();
        // r records its confirm result in got. r2 has no listener and is only checked for
        // cancellation.
        JsResult r = new JsResult(x -> got.add(x.getResult())), r2 = new JsResult(null);
        // A JavaScript alert appears as a dialog with the page's message. Its positive button
        // confirms r, which leaves [true] in got.
        assertTrue(sw.getWebChromeClient().onJsAlert(w, "u", "주문 완료", r));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("주문 완료", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm dialog's negative button cancels r2.
        assertTrue(sw.getWebChromeClient().onJsConfirm(w, "u", "취소할까요?", r2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), got);
        assertTrue(shadowOf(r2).wasCancelled());
        // With two history entries, the first back press is passed to the WebView's goBack and the
        // activity stays open. The second back press finishes it.
        sw.pushEntryToHistory("https://service.example/1");
        sw.pushEntryToHistory("https://service.example/2");
        f.onBackPressed();
        assertEquals(1, sw.getGoBackInvocations());
        assertFalse(f.isFinishing());
        f.onBackPressed();
        assertTrue(f.isFinishing());
    }

    @Test
    public void inquireButtons() {
        Activity a = open(InquireActivity.class, new Intent().putExtra("inquireCall", "0215881010"));
        opens(a, R.id.inquire_call, ACTION_CALL, "tel:0215881010");
        opens(a, R.id.inquire_sms, ACTION_SENDTO, "smsto:0215881010");
        // The Kakao button and the homepage button both open the same URL.
        opens(a, R.id.inquire_kakao, ACTION_VIEW, "https://pf.kakao.com/_example");
        opens(a, R.id.inquire_homepage, ACTION_VIEW, "https://pf.kakao.com/_example");
    }

    @Test
    public void lawListAndButtons() {
        start();
        // service_type "102" selects the law screen: its title, a visible subtitle and two
        // consultation rows.
        Activity a = open(LawListActivity.class, new Intent().putExtra("service_type", "102"));
        assertEquals("법률상담 전문 변호사가 상담해 드립니다.", text(a, R.id.list_title) + " " + text(a, R.id.list_subtitle));
        assertEquals(View.VISIBLE, a.findViewById(R.id.list_subtitle).getVisibility());
        assertEquals(List.of("법률 상담", "세무 상담"), col(a, R.id.etc_call_list, R.id.item_title));
        String no = a.getString(R.string.main_call_list_item_number);
        // Each phone row is prefixed with the main_call_list_item_number string.
        assertEquals(List.of(no + "02-1588-1021", no + "02-1588-1022"), col(a, R.id.etc_call_list, R.id.item_tel));
        opens(a, R.id.btn01, ACTION_VIEW, "https://law.example/");
        opens(a, R.id.btn02, ACTION_CALL, "tel:0215881190");
        opens(a, R.id.btn03, ACTION_CALL, "tel:0215881200");
    }

    @Test
    public void mainCallListTapDials() {
        start();
        Activity a = open(MainCallListActivity.class, new Intent().putExtra("title", "퀵서비스").putExtra("type", "2"));
        assertEquals("퀵서비스", text(a, R.id.list_title));
        assertEquals(List.of("퀵서비스 서울", "퀵서비스 경기"), col(a, R.id.call_list, R.id.item_title));
        RecyclerView rv = a.findViewById(R.id.call_list);
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        // Binding position 1 and clicking that row dials the row's own number.
        rv.getAdapter().bindViewHolder(h, 1);
        h.itemView.performClick();
        assertEquals("tel:0215882002", started(a).getDataString());
    }

    @Test
    public void profitGradePageAndCall() {
        Activity a = open(ProfitActivity.class, new Intent().putExtra("profitPage", "https://profit.example/")
                .putExtra("requestCall", "0215881120").putExtra("userGrade", "실버"));
        assertEquals("실버", text(a, R.id.profit_grade));
        opens(a, R.id.profit_page_btn, ACTION_VIEW, "https://profit.example/");
        opens(a, R.id.profit_call_btn, ACTION_CALL, "tel:0215881120");
    }

    @Test
    public void userInfoTitles() {
        // The "type" extra chooses the title: "join" shows the sign-up title and "edit" shows the
        // edit title.
        assertEquals("회원가입", text(open(UserInfoActivity.class, new Intent().putExtra("type", "join")), R.id.user_info_title));
        assertEquals("회원정보 수정", text(open(UserInfoActivity.class, new Intent().putExtra("type", "edit")), R.id.user_info_title));
    }

    @Test
    public void shopLoadsWebUrl() {
        Activity a = open(ShopActivity.class, new Intent().putExtra("WEB_URL", "http://shop-app.example/API/v1/Dlogin.php?"));
        // The WEB_URL extra is loaded exactly as given.
        assertEquals("http://shop-app.example/API/v1/Dlogin.php?", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void settingVersionAndPages() {
        start();
        Activity a = open(SettingActivity.class, new Intent());
        assertEquals("1.0.0", text(a, R.id.setting_version));
        opens(a, R.id.setting_notice_btn, ACTION_VIEW, "https://notice.example/");
        opens(a, R.id.setting_homepage_btn, ACTION_VIEW, "https://homepage.example/");
    }

    @Test
    public void locationShowsStoredPositionAndAddress() {
        // The stored position is saved as strings and shown as "lat, lon".
        pref("location_lat", "37.4979");
        pref("location_lon", "127.0276");
        Activity a = open(LocationActivity.class, new Intent());
        assertEquals("37.4979, 127.0276", text(a, R.id.location_position));
        assertEquals("대한민국 서울특별시 강남구 역삼동", text(a, R.id.location_address));
    }

    @Test
    public void autoDaeriDials() {
        opens(open(AutoDaeriMainActivity.class, new Intent().putExtra("daeriCall", "0625880002")), R.id.auto_daeri_call, ACTION_CALL, "tel:0625880002");
    }

    @Test
    public void autoRegisterShowsOrder() {
        Activity a = open(AutoRegisterActivity.class, new Intent().putExtra("start", "역삼동").putExtra("end", "치평동")
                .putExtra("payment", "30000").putExtra("ord_no", "1001").putExtra("state", "배차"));
        assertEquals("역삼동 치평동 30000 1001 배차", text(a, R.id.register_start) + " " + text(a, R.id.register_end) + " "
                + text(a, R.id.register_payment) + " " + text(a, R.id.register_ord_no) + " " + text(a, R.id.register_state));
    }
}
