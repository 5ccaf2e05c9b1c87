/*
 * Shows Slope items as single-choice rows. Tapping a row marks that Slope as chosen and posts it
 * on the default EventBus so subscribers learn the selection. It then clears the chosen flag on
 * every other Slope in the same list.
 */
package com.quanorex.skymark.autodsp.mobile.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.SlopeItemBinding;
import com.quanorex.skymark.autodsp.mobile.modle.Slope;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SlopeAdapter extends RecyclerView.Adapter<SlopeAdapter.SlopeHolder> {

    private List<Slope>  slopes;
    private Context                 context;

    public SlopeAdapter(List<Slope> slopes, Context context) {
        this.slopes = slopes;
        this.context = context;
     }

    @Override public SlopeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SlopeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_slope_list, parent, false);
        SlopeHolder holder = new SlopeHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * The binding is flushed right after setting the variable so the row shows this Slope's data
     * immediately.
     */
    @Override public void onBindViewHolder(final SlopeHolder holder, final int position) {
        holder.binding.setVariable(139, slopes.get(position));
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The tapped Slope is marked and posted before the others are cleared, so the
                // posted object already carries chose set to true.
                slopes.get(position).setChose(true);
                EventBus.getDefault().post(slopes.get(position));
                // Every index except the tapped one is cleared: with three slopes and a tap at
                // position 1, indices 0 and 2 get chose set to false.
                for (int i = 0; i < slopes.size(); ++i) {
                    if (i != position) {
                        slopes.get(i).setChose(false);
                    }
                }
                // Applies the tapped row's pending binding changes now instead of waiting for the
                // next frame.
                holder.binding.executePendingBindings();
            }
        });
    }

    @Override public int getItemCount() {
        // A null list counts as no rows.
        return slopes == null ? 0 : slopes.size();
    }

    class SlopeHolder extends RecyclerView.ViewHolder {
        public SlopeItemBinding binding;
        public SlopeHolder(View itemView) {
            super(itemView);
        }
    }
}
