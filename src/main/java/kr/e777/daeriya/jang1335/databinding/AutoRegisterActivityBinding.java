/*
 * Exposes five text views of the registration screen, found once in the constructor: start, end,
 * payment, order number and state. It also holds an AutoRegisterActivity reference that the
 * subclass stores through setActivity. The views are only exposed; this class sets no text on
 * them.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.uiAutoReceipt.AutoRegisterActivity;

public abstract class AutoRegisterActivityBinding extends BindingBase {
    public final TextView registerStart;
    public final TextView registerEnd;
    public final TextView registerPayment;
    public final TextView registerOrdNo;
    public final TextView registerState;
    protected AutoRegisterActivity mActivity;

    protected AutoRegisterActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
        registerStart = root.findViewById(R.id.register_start);
        registerEnd = root.findViewById(R.id.register_end);
        registerPayment = root.findViewById(R.id.register_payment);
        registerOrdNo = root.findViewById(R.id.register_ord_no);
        // Null if the root has no view with this id, and it stays null because the field is final.
        registerState = root.findViewById(R.id.register_state);
    }

    public abstract void setActivity(AutoRegisterActivity activity);
}
