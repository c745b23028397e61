/*
 * Lists the direct call entries from the inherited directArrayList whose service_type equals the
 * "service_type" extra, showing them in a RecyclerView through EtcCallListAdapter. Three extra
 * buttons are each tied to the fixed service types "118", "119" and "120". setCallNumber stores
 * the phone and lat_lon of those types. On a click, zero matching entries shows a toast, and
 * exactly one entry either sends an SMS or call when its phone is non-empty and not "0", or else
 * opens its lat_lon value as a URL. Two or more matching entries do nothing.
 */
package kr.e777.daeriya.jang1335.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.adapter.EtcCallListAdapter;
import kr.e777.daeriya.jang1335.databinding.ActivityLawListBinding;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.EtcCallListVO;

public class LawListActivity extends BaseActivity implements View.OnClickListener {

    ActivityLawListBinding binding;
    /**
     * For each of the three button types, setCallNumber keeps the phone and lat_lon of the last
     * matching entry, and a field stays null when no entry matches.
     */
    private String service_type, smsCall,smsPage,kakaoCall,kakaoPage,homePageCall,homePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_law_list);
        binding.setActivity(LawListActivity.this);
        init();
    }

    private void init() {
        service_type = getIntent().getStringExtra("service_type");
        // The "service_type" extra must be present, because equals is called on it. Only "102"
        // swaps in the law title and shows the subtitle; any other value keeps the layout's texts.
        if (service_type.equals("102")) {
            binding.listTitle.setText(getString(R.string.law_title));
            binding.listSubtitle.setVisibility(View.VISIBLE);
            binding.listSubtitle.setText(getString(R.string.law_subtitle));
        }
        findViewById(R.id.btn01).setOnClickListener(this);
        findViewById(R.id.btn02).setOnClickListener(this);
        findViewById(R.id.btn03).setOnClickListener(this);
        // The LinearLayoutManager is used here to supply the orientation (vertical by default) for
        // the divider decoration.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        binding.etcCallList.addItemDecoration(dividerItemDecoration);
        getData();

        setCallNumber();
    }

    private void getData() {
        ArrayList<EtcCallListVO> etcCallListVOS = new ArrayList<>();
        // Each matching entry becomes one row whose title is the name and whose tel is the number
        // label followed by the phone number with hyphens added by Utils.phoneNumberHyphenAdd.
        for (int i = 0; i < directArrayList.size(); i++) {
            if (directArrayList.get(i).get("service_type").equals(service_type)) {
                EtcCallListVO etcCallListVO = new EtcCallListVO();
                etcCallListVO.title = directArrayList.get(i).get("name");
                etcCallListVO.tel = getString(R.string.main_call_list_item_number) + Utils.phoneNumberHyphenAdd(directArrayList.get(i).get("phone"));
                etcCallListVOS.add(etcCallListVO);
            }

        }
        // The adapter also receives service_type along with the rows.
        EtcCallListAdapter etcCallListAdapter = new EtcCallListAdapter(mCtx, etcCallListVOS, service_type);
        binding.etcCallList.setAdapter(etcCallListAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn01:
                // The count is checked for exactly 0 or 1, so two or more entries of type "118"
                // make the click do nothing.
                if( getCountOfServiceType("118")==0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                }  else if(getCountOfServiceType("118")==1) {
                    // An empty phone or the value "0" means "no number", and the stored lat_lon
                    // value is then opened as a URL instead; this button sends an SMS, while the
                    // other two place calls.
                    if(!TextUtils.isEmpty(smsCall) && !smsCall.equals("0")) {
                        Utils.smsTel(mCtx, smsCall);
                    }else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(smsPage)));
                    }
                }

                break;
            case R.id.btn02:
                if(getCountOfServiceType("119")==0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                }  else if(getCountOfServiceType("119")==1) {
                    if(!TextUtils.isEmpty(kakaoCall) && !kakaoCall.equals("0")) {
                        Utils.callTel(mCtx, kakaoCall);
                    }else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(kakaoPage)));
                    }
                }

                break;
            case R.id.btn03:
                if(getCountOfServiceType("120")==0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                }  else if(getCountOfServiceType("120")==1) {
                    if(!TextUtils.isEmpty(homePageCall) && !homePageCall.equals("0")) {
                        Utils.callTel(mCtx, homePageCall);
                    }else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homePage)));
                    }
                }

                break;

        }
    }

    private void setCallNumber() {
        // With a null or empty list, all six fields stay null.
        if (directArrayList != null && directArrayList.size() != 0) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals("118")) {
                    smsCall = directArrayList.get(i).get("phone");
                    smsPage = directArrayList.get(i).get("lat_lon");
                } else if (directArrayList.get(i).get("service_type").equals("119")) {
                    kakaoCall = directArrayList.get(i).get("phone");
                    kakaoPage = directArrayList.get(i).get("lat_lon");
                } else if (directArrayList.get(i).get("service_type").equals("120")) {
                    homePageCall = directArrayList.get(i).get("phone");
                    homePage = directArrayList.get(i).get("lat_lon");
                }

            }
        }
    }

    /**
     * Returns the number of entries whose service_type equals the argument, and 0 when the list is
     * null or empty; the parameter hides the field of the same name.
     */
    private int getCountOfServiceType(String service_type) {
        int count = 0;
        if(directArrayList != null && directArrayList.size() > 0) {
            for( int i = 0; i < directArrayList.size(); i++) {
                if( directArrayList.get(i).get("service_type").equals(service_type)) {
                    count++;
                }
            }
        }
        return count;
    }
    
}
