/*
 * Exposes the profit_grade text view, found once in the constructor, and holds a ProfitActivity
 * reference that the subclass stores through setActivity.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.ProfitActivity;

public abstract class ActivityProfitBinding extends BindingBase {
    public final TextView profitGrade;
    protected ProfitActivity mActivity;

    protected ActivityProfitBinding(DataBindingComponent component, View root) {
        super(component, root);
        profitGrade = root.findViewById(R.id.profit_grade);
    }

    public abstract void setActivity(ProfitActivity activity);
}
