/*
 * Adds nothing to BindingBase: its only constructor passes the binding component and root view
 * straight up.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemStoreListBindingImpl extends BindingBase {
    public ItemStoreListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
