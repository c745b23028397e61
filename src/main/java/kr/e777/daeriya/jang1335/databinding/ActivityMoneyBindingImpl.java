/*
 * Adds nothing to BindingBase: it exposes no views and no activity variable.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMoneyBindingImpl extends BindingBase {
    public ActivityMoneyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
