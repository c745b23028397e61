/*
 * Adds no views or variables to BindingBase; it only provides the type that
 * ActivityIntroBindingImpl extends.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityIntroBinding extends BindingBase {
    protected ActivityIntroBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
