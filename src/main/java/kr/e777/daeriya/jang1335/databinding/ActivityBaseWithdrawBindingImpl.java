/*
 * Stores the activity passed to setActivity and nothing more; it neither rebinds views nor marks
 * the binding dirty.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.BaseWithdrawActivity;

public class ActivityBaseWithdrawBindingImpl extends ActivityBaseWithdrawBinding {
    public ActivityBaseWithdrawBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(BaseWithdrawActivity activity) {
        mActivity = activity;
    }
}
