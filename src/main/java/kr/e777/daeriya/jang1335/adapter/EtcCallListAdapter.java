/*
 * Lists businesses from EtcCallListVO rows in a RecyclerView and places a phone call through
 * Utils.callTel when a row is tapped. Each bind sets the row's data and replaces its click
 * listener. Because of that, a recycled row dials the number of the item it currently shows.
 */
package kr.e777.daeriya.jang1335.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ItemEtcCallListBinding;
import kr.e777.daeriya.jang1335.util.Utils;
import kr.e777.daeriya.jang1335.vo.EtcCallListVO;

//업체 목록: 누르면 전화 연결
public class EtcCallListAdapter extends RecyclerView.Adapter<EtcCallListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<EtcCallListVO> list;

    public EtcCallListAdapter(Context context, ArrayList<EtcCallListVO> list, String service_type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's context.
        return new ViewHolder((ItemEtcCallListBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_etc_call_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's item.
        final EtcCallListVO vo = list.get(position);
        holder.binding.setListVO(vo);
        // Applies the item now so a reused row is never drawn with the previous item.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strips every non-digit character before dialing, e.g. "02-123-4567" becomes
                // "021234567".
                Utils.callTel(context, vo.tel.replaceAll("[^0-9]", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEtcCallListBinding binding;

        ViewHolder(ItemEtcCallListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
