/*
 * Pages banners in a ViewPager. Each page is inflated from item_banner_list and bound to one
 * InitVO.BannerList, and a tap opens that banner's link with an ACTION_VIEW intent.
 * instantiateItem returns the root view itself as the page key, which is why isViewFromObject
 * compares by identity and destroyItem casts the key back to a View.
 */
package kr.e777.daeriya.jang1335.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ItemBannerListBinding;
import kr.e777.daeriya.jang1335.vo.InitVO;

//메인 배너: 누르면 배너 링크로 이동
public class BannerListAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<InitVO.BannerList> bannerList;

    public BannerListAdapter(Context context, ArrayList<InitVO.BannerList> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final InitVO.BannerList banner = bannerList.get(position);
        // Inflated without attaching to the container; the root is added to the container
        // explicitly further down.
        ItemBannerListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_banner_list, container, false);
        binding.setListVO(banner);
        // Applies the bound values now rather than on the next frame, so the page has its content
        // when the pager first lays it out.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is parsed as a URI and the system picks the app that handles
                // ACTION_VIEW for it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.link)));
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added and returned as this page's key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
