/*
 * Supplies the view-holder creation that BaseRecyclerAdapter leaves abstract, so subclasses only
 * write bindView.
 */
package com.quanorex.skymark.autodsp.mobile.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A BaseRecyclerAdapter whose rows all inflate the same layout.
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {

    private int layoutResId;

    public BaseListAdapter(Context context, int layoutResId, List<T> data) {
        super(context, data);
        this.layoutResId = layoutResId;
    }

    /**
     * viewType is ignored. attachToRoot is false because RecyclerView adds the row itself, while
     * passing parent lets the root's layout params take effect.
     */
    @Override public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }
}
