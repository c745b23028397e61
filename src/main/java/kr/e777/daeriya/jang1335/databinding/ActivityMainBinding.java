/*
 * Holds the main screen's twelve views, found once by id in the constructor. They are location and
 * area labels, an auto-scrolling banner pager, money and call text views, an area container layout
 * and three buttons. ActivityMainBindingXxhdpiImpl implements this class, and the H700dp and
 * H730dp variants extend that, so all three share this one lookup. For any of their layouts, an id
 * that is absent leaves the matching field null.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.MainActivity;

public abstract class ActivityMainBinding extends BindingBase {
    public final TextView myLocation;
    /**
     * An AutoScrollViewPager from the cn.trinea library, which is paged by a PagerAdapter.
     */
    public final AutoScrollViewPager bannerList;
    public final TextView centerCallText;
    public final TextView daeriCallTxt;
    public final TextView totalMoney;
    public final TextView profitTxt02;
    public final TextView myArea;
    public final TextView myArea01;
    /**
     * A plain LinearLayout container; its contents are not set by this binding.
     */
    public final LinearLayout areaBoxLayout;
    public final Button autoDaeriCallBtn;
    public final Button daeriCallBtn;
    public final Button recommendBtn;
    protected MainActivity mActivity;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        myLocation = root.findViewById(R.id.my_location);
        bannerList = root.findViewById(R.id.banner_list);
        centerCallText = root.findViewById(R.id.center_call_text);
        daeriCallTxt = root.findViewById(R.id.daeri_call_txt);
        totalMoney = root.findViewById(R.id.total_money);
        profitTxt02 = root.findViewById(R.id.profit_txt02);
        myArea = root.findViewById(R.id.my_area);
        myArea01 = root.findViewById(R.id.my_area01);
        areaBoxLayout = root.findViewById(R.id.area_box_layout);
        autoDaeriCallBtn = root.findViewById(R.id.auto_daeri_call_btn);
        daeriCallBtn = root.findViewById(R.id.daeri_call_btn);
        recommendBtn = root.findViewById(R.id.recommend_btn);
    }

    public abstract void setActivity(MainActivity activity);
}
