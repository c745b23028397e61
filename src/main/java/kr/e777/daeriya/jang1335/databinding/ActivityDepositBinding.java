/*
 * Looks up the deposit screen's views once in the constructor and exposes them as final fields.
 * The fields cover a search-type spinner, start and end date labels, count and money labels, the
 * record list and an empty-state label. The DepositActivity reference is only stored, by the
 * subclass's setActivity.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.DepositActivity;

public abstract class ActivityDepositBinding extends BindingBase {
    public final Spinner depositSearchType;
    public final TextView depositStartDate;
    public final TextView depositEndDate;
    public final TextView depositTotalCnt;
    public final TextView depositCompleteCnt;
    public final TextView depositMoney;
    public final RecyclerView depositList;
    public final TextView depositEmptyView;
    protected DepositActivity mActivity;

    protected ActivityDepositBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id that is missing from the root, and because these
        // fields are final a missing view stays null.
        depositSearchType = root.findViewById(R.id.deposit_search_type);
        depositStartDate = root.findViewById(R.id.deposit_start_date);
        depositEndDate = root.findViewById(R.id.deposit_end_date);
        depositTotalCnt = root.findViewById(R.id.deposit_total_cnt);
        depositCompleteCnt = root.findViewById(R.id.deposit_complete_cnt);
        depositMoney = root.findViewById(R.id.deposit_money);
        depositList = root.findViewById(R.id.deposit_list);
        depositEmptyView = root.findViewById(R.id.deposit_empty_view);
    }

    public abstract void setActivity(DepositActivity activity);
}
