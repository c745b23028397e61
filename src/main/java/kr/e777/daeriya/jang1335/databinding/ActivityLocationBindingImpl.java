/*
 * Implements setActivity by storing the activity in mActivity; no views are touched and no rebind
 * is requested.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.LocationActivity;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {
    public ActivityLocationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(LocationActivity activity) {
        mActivity = activity;
    }
}
