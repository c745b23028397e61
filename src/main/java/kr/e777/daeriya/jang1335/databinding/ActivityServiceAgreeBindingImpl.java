/*
 * Implements setActivity by storing the activity in mActivity, without updating any view or
 * requesting a rebind.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.ServiceAgreeActivity;

public class ActivityServiceAgreeBindingImpl extends ActivityServiceAgreeBinding {
    public ActivityServiceAgreeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(ServiceAgreeActivity activity) {
        mActivity = activity;
    }
}
