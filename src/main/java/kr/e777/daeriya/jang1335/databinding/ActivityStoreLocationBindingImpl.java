/*
 * Adds nothing to BindingBase: it exposes no views and no activity variable, so the base class
 * holds its only state.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityStoreLocationBindingImpl extends BindingBase {
    public ActivityStoreLocationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
