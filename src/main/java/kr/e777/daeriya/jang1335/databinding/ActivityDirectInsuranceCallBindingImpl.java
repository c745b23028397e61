/*
 * Implements setActivity by storing the activity in mActivity; nothing else happens when it is
 * called, and no rebind is triggered.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.DirectInsuranceCallActivity;

public class ActivityDirectInsuranceCallBindingImpl extends ActivityDirectInsuranceCallBinding {
    public ActivityDirectInsuranceCallBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(DirectInsuranceCallActivity activity) {
        mActivity = activity;
    }
}
