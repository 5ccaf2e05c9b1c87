/*
 * Caches findViewById results per id for the life of the holder, so rebinding a recycled row
 * reuses earlier lookups.
 */
package com.quanorex.skymark.autodsp.mobile.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * A row holder that finds the row's views by id, each once.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found caches null, which reads as missing, so it is searched again on
        // each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
