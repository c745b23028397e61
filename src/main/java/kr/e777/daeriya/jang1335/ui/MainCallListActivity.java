/*
 * Lists direct call entries whose service_type equals the type extra. Each matching database row
 * becomes an EtcCallListVO, with its name as the title and a labelled, hyphenated phone as tel,
 * and the list and type then go to EtcCallListAdapter.
 */
package kr.e777.daeriya.jang1335.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.adapter.EtcCallListAdapter;
import kr.e777.daeriya.jang1335.databinding.ActivityMainCallListBinding;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.EtcCallListVO;

//같은 서비스 업체가 여럿일 때 목록
public class MainCallListActivity extends BaseActivity {

    private ActivityMainCallListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_call_list);
        binding.setActivity(this);
        // Title and type come only from the launching intent's extras.
        binding.listTitle.setText(getIntent().getStringExtra("title"));

        String type = getIntent().getStringExtra("type");
        ArrayList<EtcCallListVO> list = new ArrayList<>();
        // directArrayList is loaded in BaseActivity.onCreate, so super.onCreate must run first.
        // With no matching rows the adapter gets an empty list.
        for (HashMap<String, String> map : directArrayList) {
            if (map.get("service_type").equals(type)) {
                EtcCallListVO vo = new EtcCallListVO();
                vo.title = map.get("name");
                vo.tel = getString(R.string.main_call_list_item_number) + Utils.phoneNumberHyphenAdd(map.get("phone"));
                list.add(vo);
            }
        }
        binding.callList.setAdapter(new EtcCallListAdapter(mCtx, list, type));
    }
}
