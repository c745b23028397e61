/*
 * Holds no fields; all of its behaviour comes from BindingBase, which receives the component and
 * root.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWithdrawListBindingImpl extends BindingBase {
    public FragmentWithdrawListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
