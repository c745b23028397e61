/*
 * Adds nothing to BindingBase: it exposes no views and no activity variable.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPointBindingImpl extends BindingBase {
    public ActivityPointBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
