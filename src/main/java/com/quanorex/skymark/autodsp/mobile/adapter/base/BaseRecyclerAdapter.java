/*
 * Holds the list it is given and one optional click listener. onBindViewHolder fills each row
 * through the subclass's bindView, then attaches handlers that forward to whichever listener is
 * set at the moment of the tap.
 */
package com.quanorex.skymark.autodsp.mobile.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * A RecyclerView adapter over a list of items. Taps and long presses on a row go to the
 * ItemClickListener with the row's current position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context context;
    protected List<T> data;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {

        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected abstract void bindView(CommonViewHolder holder, T item, int position);

    /**
     * Handlers are attached on every bind and capture the holder rather than the position, so a
     * tap reports getAdapterPosition at that moment. After a move this is the new index, and it is
     * RecyclerView.NO_POSITION (-1) while the row is being removed.
     */
    @Override public void onBindViewHolder(final CommonViewHolder holder, int position) {
        bindView(holder, data.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                // Without a listener, the long press returns false and is not consumed.
                return itemClickListener != null && itemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return data == null ? 0 : data.size();
    }
}
