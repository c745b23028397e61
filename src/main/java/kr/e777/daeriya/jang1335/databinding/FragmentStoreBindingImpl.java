/*
 * Only forwards the component and root to BindingBase; it adds no views, variables or binding
 * code.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentStoreBindingImpl extends BindingBase {
    public FragmentStoreBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
