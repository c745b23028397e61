/*
 * Implements setActivity by storing the activity in mActivity, without updating any view or
 * requesting a rebind.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.MainCallListActivity;

public class ActivityMainCallListBindingImpl extends ActivityMainCallListBinding {
    public ActivityMainCallListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(MainCallListActivity activity) {
        mActivity = activity;
    }
}
