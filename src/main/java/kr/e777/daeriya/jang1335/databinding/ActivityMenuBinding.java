/*
 * Adds no views to BindingBase; it only declares the MenuActivity reference and the abstract
 * setter that stores it.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.ui.MenuActivity;

public abstract class ActivityMenuBinding extends BindingBase {
    protected MenuActivity mActivity;

    protected ActivityMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public abstract void setActivity(MenuActivity activity);
}
