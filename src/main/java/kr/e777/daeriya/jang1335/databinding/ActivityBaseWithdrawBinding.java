/*
 * Exposes the withdraw_total text view of the bound root and holds a BaseWithdrawActivity
 * reference that a subclass stores through setActivity. The view is looked up once, in the
 * constructor.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.BaseWithdrawActivity;

public abstract class ActivityBaseWithdrawBinding extends BindingBase {
    public final TextView withdrawTotal;
    protected BaseWithdrawActivity mActivity;

    protected ActivityBaseWithdrawBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Stays null for this binding's lifetime if the root has no view with this id.
        withdrawTotal = root.findViewById(R.id.withdraw_total);
    }

    public abstract void setActivity(BaseWithdrawActivity activity);
}
