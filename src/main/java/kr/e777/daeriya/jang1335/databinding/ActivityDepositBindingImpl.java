/*
 * Fills in setActivity by storing the activity in mActivity; no views are touched and no rebind is
 * requested.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.DepositActivity;

public class ActivityDepositBindingImpl extends ActivityDepositBinding {
    public ActivityDepositBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setActivity(DepositActivity activity) {
        mActivity = activity;
    }
}
