/*
 * Feeds a grid of area names, drawing each one as a centered text cell. The cell at the index
 * passed as selected gets a yellow background and all others get a white one. The selection is
 * fixed at construction, so a new adapter has to be built to move the highlight.
 */
package kr.e777.daeriya.jang1335.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1335.R;

//지역 선택 그리드: 선택된 지역은 노란색
public class AreaListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> areaNameList;
    /**
     * Index into areaNameList to highlight; a value outside 0 to size-1 highlights no cell.
     */
    private final int selected;

    public AreaListAdapter(Context context, ArrayList<String> areaNameList, int selected) {
        this.context = context;
        this.areaNameList = areaNameList;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return areaNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return areaNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when one is given; the cast relies on recycled views having
        // come from this method.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        // Converts 48 dp to pixels, e.g. a density of 3.0 gives 144 px.
        textView.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        textView.setText(areaNameList.get(position));
        // Set on every call so that a recycled cell never keeps the previous cell's highlight.
        textView.setBackgroundResource(position == selected ? R.drawable.con_bt_b_yellow : R.drawable.con_bt_b_white);
        return textView;
    }
}
