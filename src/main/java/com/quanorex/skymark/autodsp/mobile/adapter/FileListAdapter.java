/*
 * Binds each File in the list to a row that shows its name and a size label; it extends
 * BaseListAdapter and supplies only the per-row binding.
 */
package com.quanorex.skymark.autodsp.mobile.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.adapter.base.BaseListAdapter;
import com.quanorex.skymark.autodsp.mobile.adapter.base.CommonViewHolder;

import java.io.File;
import java.util.List;

public class FileListAdapter extends BaseListAdapter<File> {

    public FileListAdapter(Context context, int layoutResId, List<File> data) {
        super(context, layoutResId, data);
    }

    /**
     * Sizes of 1024 bytes or more are shown in whole kilobytes by integer division, so 1536 bytes
     * shows "1 K", while 1023 bytes shows "1023 B".
     */
    @Override protected void bindView(CommonViewHolder holder, File item, int position) {
        ((TextView) holder.getView(R.id.tv_car_type_para_file_title)).setText(item.getName());
        ((TextView) holder.getView(R.id.tv_file_size)).setText(
                item.length() >= 1024 ? String.valueOf(item.length() / 1024) + " K" : String.valueOf(item.length()) + " B");
    }
}
