/*
 * Inherits everything from ActivityMainBindingXxhdpiImpl, including setActivity, and only gives
 * this layout variant its own type.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingH730dpXxxhdpiImpl extends ActivityMainBindingXxhdpiImpl {
    public ActivityMainBindingH730dpXxxhdpiImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
