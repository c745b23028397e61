/*
 * Implements setActivity by storing the activity in mActivity, without touching views or
 * requesting a rebind.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.ShopActivity;

public class ActivityShopBindingImpl extends ActivityShopBinding {
    public ActivityShopBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(ShopActivity activity) {
        mActivity = activity;
    }
}
