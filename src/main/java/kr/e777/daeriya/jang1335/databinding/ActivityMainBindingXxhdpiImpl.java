/*
 * Implements setActivity for the main screen by storing the activity; the H700dp and H730dp
 * variants reuse this behavior unchanged.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.MainActivity;

public class ActivityMainBindingXxhdpiImpl extends ActivityMainBinding {
    public ActivityMainBindingXxhdpiImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(MainActivity activity) {
        mActivity = activity;
    }
}
