/*
 * Exposes a title label and the call_list RecyclerView, both found once in the constructor. It
 * also holds a MainCallListActivity reference that the subclass stores through setActivity.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.MainCallListActivity;

public abstract class ActivityMainCallListBinding extends BindingBase {
    public final TextView listTitle;
    public final RecyclerView callList;
    protected MainCallListActivity mActivity;

    protected ActivityMainCallListBinding(DataBindingComponent component, View root) {
        super(component, root);
        listTitle = root.findViewById(R.id.list_title);
        callList = root.findViewById(R.id.call_list);
    }

    public abstract void setActivity(MainCallListActivity activity);
}
