/*
 * Adds no views to BindingBase; it only declares the ServiceAgreeActivity reference and the
 * abstract setter that stores it.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.ServiceAgreeActivity;

public abstract class ActivityServiceAgreeBinding extends BindingBase {
    protected ServiceAgreeActivity mActivity;

    protected ActivityServiceAgreeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setActivity(ServiceAgreeActivity activity);
}
