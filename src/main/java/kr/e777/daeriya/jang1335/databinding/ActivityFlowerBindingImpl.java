/*
 * Implements setActivity by storing the activity in mActivity, without touching views or
 * requesting a rebind.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.FlowerActivity;

public class ActivityFlowerBindingImpl extends ActivityFlowerBinding {
    public ActivityFlowerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(FlowerActivity activity) {
        mActivity = activity;
    }
}
