/*
 * Finds a title label, a subtitle label and a RecyclerView once in the constructor and exposes
 * them as final fields. It also holds a LawListActivity reference stored by the subclass. The list
 * field takes its name from the etc_call_list id it is looked up by.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.LawListActivity;

public abstract class ActivityLawListBinding extends BindingBase {
    public final TextView listTitle;
    public final TextView listSubtitle;
    public final RecyclerView etcCallList;
    protected LawListActivity mActivity;

    protected ActivityLawListBinding(DataBindingComponent component, View root) {
        super(component, root);
        listTitle = root.findViewById(R.id.list_title);
        listSubtitle = root.findViewById(R.id.list_subtitle);
        // Null if the root has no view with this id.
        etcCallList = root.findViewById(R.id.etc_call_list);
    }

    public abstract void setActivity(LawListActivity activity);
}
