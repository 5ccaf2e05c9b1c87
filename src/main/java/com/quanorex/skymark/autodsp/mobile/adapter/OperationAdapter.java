/*
 * Shows one icon row per Operation and hands taps and long presses to an OperationListener. The
 * listener receives the operation's type, not the row position, so the adapter itself performs no
 * action.
 */
package com.quanorex.skymark.autodsp.mobile.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.ImgOnlyItemBinding;
import com.quanorex.skymark.autodsp.mobile.modle.Operation;

import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.OperationHolder> {

    /**
     * The listener receives every click; it is used without a null check, so a listener must be
     * given.
     */
    private OperationListener                   listener;
    private List<Operation>                     operations;
    private Context                             context;

    public OperationAdapter(List<Operation> operations, Context context, OperationListener listener) {
        this.operations = operations;
        this.context = context;
        this.listener = listener;
    }

    @Override public OperationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImgOnlyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_img_only, parent, false);
        OperationHolder holder = new OperationHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Besides setting the binding variable, the icon is set directly from the Operation's icon
     * resource.
     */
    @Override public void onBindViewHolder(final OperationHolder holder, final int position) {
        holder.binding.setVariable(106, operations.get(position));
        ImageView   icon = holder.itemView.findViewById(R.id.img_icon);
        icon.setImageResource(operations.get(position).getIconRes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                listener.onItemClick(operations.get(position).getType());
            }
        });
        // Returning true consumes the long press, so the ordinary click listener is not also fired
        // for the same touch.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                listener.onItemLongClick(operations.get(position).getType());
                return true;
            }
        });
    }

    /**
     * A null list counts as no rows.
     */
    @Override public int getItemCount() {
        return operations == null ? 0 : operations.size();
    }

    /**
     * Both callbacks get the value of Operation.getType for the touched row, so implementers
     * switch on the operation type.
     */
    public interface  OperationListener {
       void onItemClick(int operationType);

       void onItemLongClick(int operationType);
    }

    class OperationHolder extends RecyclerView.ViewHolder {
        public  ImgOnlyItemBinding binding;
        public OperationHolder(View itemView) {
            super(itemView);
        }
    }
}
