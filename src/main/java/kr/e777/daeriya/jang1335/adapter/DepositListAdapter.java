/*
 * Shows deposit records in a RecyclerView, with one item_deposit_list row per
 * DepositListVO.ListVO. Rows are inflated once per holder and rebound on reuse. The adapter reads
 * the list it was given directly, so when the caller changes that list it must notify the adapter
 * itself.
 */
package kr.e777.daeriya.jang1335.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.databinding.ItemDepositListBinding;
import kr.e777.daeriya.jang1335.vo.DepositListVO;

//적립 내역 목록
public class DepositListAdapter extends RecyclerView.Adapter<DepositListAdapter.ViewHolder> {

    private final List<DepositListVO.ListVO> list;

    public DepositListAdapter(List<DepositListVO.ListVO> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((ItemDepositListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_deposit_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setListVO(list.get(position));
        // Pushes the new item onto the views immediately, so a recycled row does not show the old
        // item for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row's binding so that rebinding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDepositListBinding binding;

        ViewHolder(ItemDepositListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
