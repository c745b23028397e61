/*
 * Serves as the common base of every binding in this document. It observes no fields and accepts
 * no variables, so its only state is a dirty flag: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    private boolean dirty = true;

    protected BindingBase(DataBindingComponent component, View root) {
        // Zero local observable fields, which matches onFieldChange never reporting a change.
        super(component, root, 0);
        // Clears the view's plain tag before ViewDataBinding attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id; subclasses take their activity through setActivity instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
