/*
 * Shows one data-bound row per FreqSpeaker, with reduce and increase buttons that step the
 * speaker's divider phase within 0 to 2. Each accepted step changes the FreqSpeaker object inside
 * the list given to the constructor. It then sends that speaker to the DeviceManager through
 * sendSpeakerSettings, using the speaker's own command type, and rewrites the row's phase label. A
 * press at either bound changes nothing and sends nothing; it only passes the out-of-range message
 * to toaster.d.
 */
package com.quanorex.skymark.autodsp.mobile.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.FreqPhaseItemBinding;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker;
import com.litesuits.common.assist.a;

import java.util.List;

public class FreqPhaseAdapter extends RecyclerView.Adapter<FreqPhaseAdapter.PhaseHolder> {

    private final String tag  = getClass().getName();
    private List<FreqSpeaker>  speakers;
    private Context            context;
    private DeviceManager      controller;
    private a                 toaster;

    /**
     * The list is kept by reference, so phase changes made by the buttons land on the caller's
     * FreqSpeaker objects. A null list is allowed and yields zero rows.
     */
    public FreqPhaseAdapter(List<FreqSpeaker> speakers, Context context, DeviceManager controller) {
        this.speakers = speakers;
        this.context = context;
        this.controller = controller;
        toaster = new a(context);
    }

    /**
     * The binding is stored on the holder so onBindViewHolder can set its variable without
     * inflating or looking it up again.
     */
    @Override public PhaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FreqPhaseItemBinding    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_freq_phase_list, parent, false);
        PhaseHolder             holder = new PhaseHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Listeners are replaced on every bind. They capture this bind's position and read the speaker
     * from the list at click time, so they always act on the current phase value.
     */
    @Override public void onBindViewHolder(final PhaseHolder holder, final int position) {
        holder.binding.setVariable(46, speakers.get(position));
        //must call it ,for binding to receive new  data
        holder.binding.executePendingBindings();
        ImageView    reduce = holder.itemView.findViewById(R.id.img_reduce);
        ImageView    increase = holder.itemView.findViewById(R.id.img_increase);
        //phase text
        final TextView  phase = holder.itemView.findViewById(R.id.edt_value);
        // The phase label is written by hand from the model, so it must be set here on bind and
        // again after every step.
        setPhaseText(phase, speakers.get(position));
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int  currentPhase = speakers.get(position).getDividerPhase();
                // Zero is the lower bound, so a reduce press at 0 leaves the phase untouched and
                // skips the device send.
                if (currentPhase == 0) {
                    toaster.d(context.getString(R.string.freq_out_phase_range));
                    return;
                }
                // The new phase is stored before sending, so the device receives the updated
                // value, for example 2 becomes 1.
                speakers.get(position).setDividerPhase(currentPhase - 1);

                controller.sendSpeakerSettings(speakers.get(position).getCommandType(), speakers.get(position));
                setPhaseText(phase, speakers.get(position));
            }
        });

        increase.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int   currentPhase = speakers.get(position).getDividerPhase();
                // Two is the upper bound: from 1 a press gives 2, and the next press stops here
                // without sending.
                if (currentPhase == 2) {
                    toaster.d(context.getString(R.string.freq_out_phase_range));
                    return;
                }
                speakers.get(position).setDividerPhase(currentPhase + 1);
                setPhaseText(phase, speakers.get(position));
                controller.sendSpeakerSettings(speakers.get(position).getCommandType(), speakers.get(position));
            }
        });
    }



    /**
     * Maps phases 0, 1 and 2 to their string resources. Any other value matches no case and leaves
     * value at its initial setting.
     */
    private void setPhaseText(TextView  phase, FreqSpeaker speaker) {
        String     value = "";
        switch (speaker.getDividerPhase()) {
            case 0:
                value = context.getString(R.string.phase_0);
                break;
            case 1:
                value = context.getString(R.string.phase_1);
                break;
            case 2:
                value = context.getString(R.string.phase_2);
                break;
        }
        phase.setText(value);
    }

    /**
     * A null list counts as no rows instead of failing.
     */
    @Override public int getItemCount() {
        return speakers == null ? 0 : speakers.size();
    }

    class PhaseHolder extends  RecyclerView.ViewHolder {
        public  FreqPhaseItemBinding binding;
        public PhaseHolder(View itemView) {
            super(itemView);
        }
    }
}
