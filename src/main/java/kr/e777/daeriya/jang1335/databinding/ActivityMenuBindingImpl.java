/*
 * Implements setActivity by storing the activity in mActivity; no views are touched and no rebind
 * is requested.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.MenuActivity;

public class ActivityMenuBindingImpl extends ActivityMenuBinding {
    public ActivityMenuBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(MenuActivity activity) {
        mActivity = activity;
    }
}
