/*
 * Implements setActivity by storing the activity in mActivity; no view changes and no rebind
 * result from the call.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.InquireActivity;

public class ActivityInquireBindingImpl extends ActivityInquireBinding {
    public ActivityInquireBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(InquireActivity activity) {
        mActivity = activity;
    }
}
