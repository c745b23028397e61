/*
 * Shows deposit history for a date range and filters it with a spinner choice. init sets the range
 * from one month back through today and fetches. The date pickers change the shared sDate and
 * eDate calendars and refetch through dateCompare, which checks the order of the two dates first;
 * each spinner pick refetches with the chosen position. getData posts the range to the server,
 * fills the totals from the reply, rewrites each entry's time, amount, phone and status label in
 * place, keeps the entries the filter allows and hands them to DepositListAdapter. Empty, failed
 * or fully filtered results fall back to emptyView, which shows zero totals.
 */
package kr.e777.daeriya.jang1335.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.adapter.DepositListAdapter;
import kr.e777.daeriya.jang1335.databinding.ActivityDepositBinding;
import kr.e777.daeriya.jang1335.network.RetrofitService;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.DepositListVO;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositActivity extends BaseActivity implements View.OnClickListener{

    private ActivityDepositBinding binding;

    /**
     * Labels for the filter spinner, loaded from the deposit_spinner array; getData treats
     * positions 1 and 2 as filters and every other position as "show all".
     */
    private String[] searchType;

    /**
     * dateFormat01 is used only for the two on-screen date labels; dateFormat02 is used for the
     * request body and for comparing dates in dateCompare.
     */
    private SimpleDateFormat dateFormat01 = new SimpleDateFormat("yy.MM.dd");
    private SimpleDateFormat dateFormat02 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The range shared by the pickers, dateCompare and getData; both calendars start at the
     * current moment and keep its time of day, but only the yyyy-MM-dd part ever reaches the
     * server.
     */
    private Calendar sDate = Calendar.getInstance();
    private Calendar eDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init and every later step write into
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit);
        binding.setActivity(this);
        init();
    }

    private void init(){
        findViewById(R.id.deposit_start_date_btn).setOnClickListener(this);
        findViewById(R.id.deposit_end_date_btn).setOnClickListener(this);
        findViewById(R.id.deposit_withdraw).setOnClickListener(this);

        searchType = getResources().getStringArray(R.array.deposit_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, searchType);
        binding.depositSearchType.setAdapter(adapter);
        // Each selection refetches from the server; the position is never sent in the request and
        // only decides which entries of the reply reach the list.
        binding.depositSearchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                getData(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Calendar.add rolls the year back when needed, so a January start becomes December of the
        // previous year; eDate stays at today.
        sDate.add(Calendar.MONTH, -1);
        binding.depositStartDate.setText(dateFormat01.format(sDate.getTime()));
        binding.depositEndDate.setText(dateFormat01.format(eDate.getTime()));
        // The first fetch uses position 0, which falls to the default branch and shows every
        // entry.
        getData(0);
    }

    /**
     * Builds a JSON body whose type is always "all", with both dates as yyyy-MM-dd, sends it
     * asynchronously and does all UI work in the callback; spinnerPosition is applied only on the
     * device.
     */
    private void getData(int spinnerPosition){

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type","all");
            jsonObject.put("start_date",dateFormat02.format(sDate.getTime()));
            jsonObject.put("stop_date",dateFormat02.format(eDate.getTime()));

            // A client is requested again on every fetch and stored in the retrofitService field
            // before the call is made.
            retrofitService = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "DEPOSIT_LIST_NEW");
            Call<DepositListVO> depositListVOCall = retrofitService.depositList(jsonObject.toString());
            depositListVOCall.enqueue(new Callback<DepositListVO>() {
                @Override
                public void onResponse(Call<DepositListVO> call, Response<DepositListVO> response) {

                    try {
                        // A null body, or a non-numeric count or amount, throws inside this try;
                        // the catch only shows an error toast, so the views keep whatever was set
                        // before the failing step.
                        DepositListVO vo = response.body();

                        binding.depositTotalCnt.setText(vo.total_cnt + getString(R.string.deposit_txt01));
                        binding.depositCompleteCnt.setText(vo.complet_cnt + getString(R.string.deposit_txt01));
                        // total_deposit arrives as a string and must parse as an int before it is
                        // formatted as won.
                        binding.depositMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(vo.total_deposit)));

                        // A null list and an empty list are handled the same way, by the empty
                        // view below.
                        if (vo.list != null && vo.list.size() > 0) {

                            binding.depositList.setVisibility(View.VISIBLE);
                            binding.depositEmptyView.setVisibility(View.GONE);

                            // items holds only the entries that pass the filter; they are the same
                            // objects as in vo.list, which this loop changes in place.
                            List<DepositListVO.ListVO> items = new ArrayList<>();
                            for (int i = 0; i < vo.list.size(); i++) {

                                String TIME = vo.list.get(i).TIME;
                                // TIME and amount are overwritten with display strings, so the raw
                                // values are no longer available after this loop.
                                TIME = Utils.dateChange(TIME);
                                vo.list.get(i).TIME = TIME;

                                String amount = vo.list.get(i).amount;
                                vo.list.get(i).amount = Utils.moneyFormatToWon(mCtx, Integer.parseInt(amount));

                                String recomm_phone = "";
                                // For entries whose start mentions 추천인, 스폰서 or 사업자, the phone
                                // shown is recomm_phone2, or stop when that is empty; every other
                                // entry keeps its own recomm_phone.
                                if (vo.list.get(i).start.contains("추천인") || vo.list.get(i).start.contains("스폰서") || vo.list.get(i).start.contains("사업자")) {
                                    recomm_phone = vo.list.get(i).recomm_phone2;
                                    if (TextUtils.isEmpty(recomm_phone))
                                        recomm_phone = vo.list.get(i).stop;
                                    vo.list.get(i).recomm_phone = recomm_phone;
                                }else {
                                    recomm_phone = vo.list.get(i).recomm_phone;
                                }

                                String start = vo.list.get(i).start,
                                        stop = vo.list.get(i).stop,
                                        result = "";
                                // service_type must be numeric, or the exception ends the whole
                                // loop in the catch. Codes 1 to 6 add a prefix; any other code
                                // leaves dContent empty, so the label is only the kind.
                                int service_type = Integer.valueOf(vo.list.get(i).service_type);
                                String dContent = "";
                                switch (service_type){
                                    case 1: { dContent = "대리/"; break; }
                                    case 2: { dContent = "퀵/"; break; }
                                    case 3: { dContent = "꽃/"; break; }
                                    case 4: { dContent = "콜/"; break; }
                                    case 5: { dContent = "택/"; break; }
                                    case 6: { dContent = "렌/"; break; }
                                }

                                // status label: service prefix plus deposit kind
                                if (start.contains("회원가입")) {
                                    // The chain stops at the first match. A 회원가입 start wins over
                                    // everything; shopping entries are tested on both start and
                                    // stop before the exact start matches. For example,
                                    // service_type 1 with start "추천인 적립" gives "대리/1촌".
                                    result = dContent + "회원가입";
                                }
                                else if (start.contains("쇼핑몰") || stop.contains("쇼핑몰")){
                                    // Within shopping entries, stop picks the suffix, and 1차 is
                                    // tested before 2차 and 사업자; when none of these matches, the
                                    // label ends at 쇼핑몰.
                                    if (stop.contains("1차 추천인")) result = dContent + "쇼핑몰/1촌";
                                    else if (stop.contains("2차 추천인")) result = dContent + "쇼핑몰/2촌";
                                    else if (stop.contains("사업자")) result = dContent + "쇼핑몰/지사장";
                                    else result = dContent + "쇼핑몰";
                                }
                                else if (start.equals("2차 추천인 적립")) result = dContent + "2촌";
                                else if (start.equals("추천인 적립")) result = dContent + "1촌";
                                else if (start.equals("추천인 이벤트")) result = dContent + "추천";
                                else if (start.equals("2차 추천인 이벤트")) result = dContent + "1촌 추천";
                                else if (start.equals("3차 추천인 이벤트")) result = dContent + "2촌 추천";
                                else if (start.contains("사업자")) result = dContent + "지사장";
                                else if (stop.contains("본사지원")) result = dContent + "본사지원";
                                else result = dContent + start;

                                // status must be set before the filter below, which reads only
                                // this label.
                                vo.list.get(i).status = result;

                                DepositListVO.ListVO item = vo.list.get(i);

                                // Position 1 keeps labels containing none of 추천, 촌, 지사장 or 스폰서;
                                // position 2 keeps only labels containing at least one. For
                                // example, "대리/1촌" contains 촌, so it is listed under 2 and hidden
                                // under 1.
                                switch (spinnerPosition) {
                                    case 1: {
                                        if (!(item.status.contains("추천") || item.status.contains("촌") || item.status.contains("지사장") || item.status.contains("스폰서"))) {
                                            items.add(item);
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (item.status.contains("추천") || item.status.contains("촌") || item.status.contains("지사장") || item.status.contains("스폰서")) {
                                            items.add(item);
                                        }
                                        break;
                                    }
                                    default:{
                                        items.add(item);
                                        break;
                                    }
                                }
                            }
                            // A new adapter is created on each fetch. When the filter removes
                            // every entry, emptyView replaces the totals just shown with zeros,
                            // even though the reply had entries.
                            if (items.size() > 0) {
                                DepositListAdapter adapter = new DepositListAdapter(items);
                                binding.depositList.setAdapter(adapter);
                            }else {
                                emptyView();
                                binding.depositList.setVisibility(View.GONE);
                                binding.depositEmptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            emptyView();
                            binding.depositList.setVisibility(View.GONE);
                            binding.depositEmptyView.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<DepositListVO> call, Throwable t) {
                    // A network failure shows no toast, only zero totals and the empty view.
                    emptyView();

                }
            });
        } catch (JSONException e) {
            // These catches cover building the JSON and creating and enqueueing the call; problems
            // in the reply are handled inside onResponse.
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }catch (Exception e){
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.deposit_start_date_btn :{
                // Calendar and DatePickerDialog both count months from 0, so the fields pass
                // straight through, and the dialog opens on the current start date.
                new DatePickerDialog(mCtx, sDateListener, sDate.get(Calendar.YEAR), sDate.get(Calendar.MONTH), sDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case R.id.deposit_end_date_btn : {
                new DatePickerDialog(mCtx, eDateListener, eDate.get(Calendar.YEAR), eDate.get(Calendar.MONTH), eDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }

            case R.id.deposit_withdraw : {
                // Opens BaseWithdrawActivity with no extras.
                startActivity(new Intent(mCtx, BaseWithdrawActivity.class));
                break;
            }
        }
    }

    DatePickerDialog.OnDateSetListener sDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int y, int m, int d) {

            // The picked date goes into the shared calendar and its label even when it makes the
            // range invalid; dateCompare then only decides whether to fetch.
            sDate.set(Calendar.YEAR, y);
            sDate.set(Calendar.MONTH, m);
            sDate.set(Calendar.DAY_OF_MONTH, d);
            binding.depositStartDate.setText(dateFormat01.format(sDate.getTime()));
            // Each valid pick refetches with the filter the spinner currently shows.
            dateCompare(sDate.getTime(), eDate.getTime());
        }
    };
    DatePickerDialog.OnDateSetListener eDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int y, int m, int d) {

            eDate.set(Calendar.YEAR, y);
            eDate.set(Calendar.MONTH, m);
            eDate.set(Calendar.DAY_OF_MONTH, d);
            binding.depositEndDate.setText(dateFormat01.format(eDate.getTime()));
            // Same as the start listener: the end calendar and label are updated first, and the
            // fetch happens only if the range is still in order.
            dateCompare(sDate.getTime(), eDate.getTime());
        }
    };

    /**
     * Compares the two dates as yyyy-MM-dd strings. The fixed-width, zero-padded fields make
     * string order match date order, and the time of day is ignored. Equal dates pass (<= 0), so a
     * one-day range is fetched; a start after the end shows deposit_date_error and leaves the old
     * list on screen.
     */
    private void dateCompare(Date s, Date e){

        String start = dateFormat02.format(s);
        String end = dateFormat02.format(e);
        if(start.compareTo(end) <= 0){
            getData(binding.depositSearchType.getSelectedItemPosition());
        }else{
            Utils.toastShowing(mCtx,getString(R.string.deposit_date_error));
        }
    }

    /**
     * Shared fallback for an empty reply, a fully filtered list and a network failure: zero
     * counts, zero won, and the empty view in place of the list.
     */
    private void emptyView(){
        binding.depositTotalCnt.setText("0"+getString(R.string.deposit_txt01));
        binding.depositCompleteCnt.setText("0"+getString(R.string.deposit_txt01));
        binding.depositMoney.setText(Utils.moneyFormatToWon(mCtx, 0));

        binding.depositList.setVisibility(View.GONE);
        binding.depositEmptyView.setVisibility(View.VISIBLE);
    }
}
