/*
 * Adds nothing to BindingBase: it exposes no views and no activity variable.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityServiceBindingImpl extends BindingBase {
    public ActivityServiceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
