/*
 * Adds no views to BindingBase; it only declares the InquireActivity reference and the abstract
 * setter that stores it.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.InquireActivity;

public abstract class ActivityInquireBinding extends BindingBase {
    protected InquireActivity mActivity;

    protected ActivityInquireBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setActivity(InquireActivity activity);
}
