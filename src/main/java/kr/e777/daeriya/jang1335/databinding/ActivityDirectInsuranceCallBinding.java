/*
 * Finds the three buttons direct1 to direct3 once in the constructor and exposes them for the
 * activity to use. It also holds a DirectInsuranceCallActivity reference that the subclass stores.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.DirectInsuranceCallActivity;

public abstract class ActivityDirectInsuranceCallBinding extends BindingBase {
    public final Button direct1;
    public final Button direct2;
    public final Button direct3;
    protected DirectInsuranceCallActivity mActivity;

    protected ActivityDirectInsuranceCallBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup yields null if the root lacks that id.
        direct1 = root.findViewById(R.id.direct1);
        direct2 = root.findViewById(R.id.direct2);
        direct3 = root.findViewById(R.id.direct3);
    }

    public abstract void setActivity(DirectInsuranceCallActivity activity);
}
