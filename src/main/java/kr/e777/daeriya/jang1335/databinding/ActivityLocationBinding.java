/*
 * Exposes two text views, location_position and location_address, found once in the constructor.
 * It also holds a LocationActivity reference that the subclass stores through setActivity.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.LocationActivity;

public abstract class ActivityLocationBinding extends BindingBase {
    public final TextView locationPosition;
    public final TextView locationAddress;
    protected LocationActivity mActivity;

    protected ActivityLocationBinding(DataBindingComponent component, View root) {
        super(component, root);
        locationPosition = root.findViewById(R.id.location_position);
        locationAddress = root.findViewById(R.id.location_address);
    }

    public abstract void setActivity(LocationActivity activity);
}
