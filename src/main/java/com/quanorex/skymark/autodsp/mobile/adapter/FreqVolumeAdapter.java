/*
 * Shows one data-bound row per FreqVolume, each with a seek bar and reduce and increase buttons,
 * and keeps the bar, the FreqVolume object and the device in step. The buttons move the volume by
 * one within 0 to 100, update both the bar and the model, and send at once through
 * DeviceManager.sendVolume. A drag on the bar sends only when the touch is released. A press at
 * either bound sends nothing and only passes the range message to toaster.d.
 */
package com.quanorex.skymark.autodsp.mobile.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.FreqVolumeItemBinding;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;
import com.litesuits.common.assist.a;

import java.util.List;

public class FreqVolumeAdapter extends RecyclerView.Adapter<FreqVolumeAdapter.VolumeHolder> {

    private final String tag  = getClass().getName();
    private List<FreqVolume>  volumes;
    private Context            context;
    private DeviceManager     controller;
    private a                 toaster;

    public FreqVolumeAdapter(List<FreqVolume> volumes, Context context, DeviceManager controller) {
        this.volumes = volumes;
        this.context = context;
        this.controller = controller;
        toaster = new a(context);
    }

    @Override public VolumeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FreqVolumeItemBinding    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_freq_volume_list, parent, false);
        VolumeHolder             holder = new VolumeHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Listeners are rebuilt on each bind and capture this bind's position and this row's seek bar.
     */
    @Override public void onBindViewHolder(final VolumeHolder holder, final int position) {
        holder.binding.setVariable(47, volumes.get(position));
        //must call it ,for binding to receive new  data
        holder.binding.executePendingBindings();
        ImageView    reduce = holder.itemView.findViewById(R.id.img_reduce);
        ImageView    increase = holder.itemView.findViewById(R.id.img_increase);
        final SeekBar seekBar = holder.itemView.findViewById(R.id.sb_adjust);

        reduce.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The current value is read from the seek bar, not from the model, so the bar is
                // what the buttons step from.
                int progress = seekBar.getProgress();
                // Zero is the lowest volume, so the press is refused before anything changes.
                if (progress == 0) {
                    toaster.d(context.getString(R.string.freq_out_volume_range));
                    return;
                }
                // The bar, the model and the device all get the same new value: for example 50
                // becomes 49 in each, in that order.
                seekBar.setProgress(progress - 1);
                volumes.get(position).setVolumeValue(progress - 1);  //volume value range( 0-100)
                controller.sendVolume(volumes.get(position));
            }
        });

        increase.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int  progress = seekBar.getProgress();
                // One hundred is the top of the range noted for setVolumeValue, so the press stops
                // here.
                if (progress == 100) {
                    toaster.d(context.getString(R.string.freq_out_volume_range));
                    return;
                }
                seekBar.setProgress(progress + 1);
                volumes.get(position).setVolumeValue(progress + 1);
                controller.sendVolume(volumes.get(position));
            }
        });

        // Nothing is sent while the thumb moves. Because this callback is empty, progress set by
        // the buttons causes no second send either.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
              }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // On release, the final bar position is copied into the model and sent once, so a drag
            // from 30 to 70 sends only 70.
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(tag, "onProgressChanged: ---seekbar  change--");
                volumes.get(position).setVolumeValue(seekBar.getProgress());
                controller.sendVolume(volumes.get(position));
            }
        });

    }

    /**
     * A null list counts as no rows.
     */
    @Override public int getItemCount() {
        return volumes == null ? 0 : volumes.size();
    }

    class VolumeHolder extends  RecyclerView.ViewHolder {
        public  FreqVolumeItemBinding binding;
        public VolumeHolder(View itemView) {
            super(itemView);
        }
    }
}
