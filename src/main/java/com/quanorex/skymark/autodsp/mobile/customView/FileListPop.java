/*
 * Shows a bottom-anchored popup that lists files and reports the tapped one to the
 * FileSelectListener given at construction. show() stores the activity and list, then builds the
 * popup at 60% of screen height and displays it. After that it wires a FileListAdapter with this
 * object as its item-click listener. onItemClick dismisses the popup and passes back the File at
 * the clicked position. show() must run before any click is handled, because popupWindow and files
 * are only set there; an empty list hides the RecyclerView and shows the no-file text instead.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.adapter.FileListAdapter;
import com.quanorex.skymark.autodsp.mobile.adapter.base.BaseRecyclerAdapter.ItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListPop implements ItemClickListener {


    /**
     * Replaced by the list passed to show(), which is the same list handed to the adapter, so
     * adapter positions index straight into it in onItemClick.
     */
    private List<File> files = new ArrayList<>();
    private FileListAdapter adapter;
    private PopupWindow popupWindow;
    private FileSelectListener listener;
    private Activity activity;


    /**
     * The listener may be null; item taps then neither dismiss the popup nor report a file.
     */
    public FileListPop(FileSelectListener listener) {
        this.listener = listener;
    }

    public void show(Activity context, View parent, List<File> files) {
        this.activity = context;
        this.files = files;
        // The content view is inflated with no parent, so the popup's own size settings below
        // decide its width and height.
        View pv = View.inflate(context, R.layout.popup_car_type_parameter_list, null);

        // 设置内容视图的点击事件
        pv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏窗口，所以调用dismiss()方法
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(context);

        popupWindow.setAnimationStyle(R.style.animation_bottom_in_out);//设置popwindow进入和退出的动画

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Truncating cast: for example, a 1920 px tall screen gives 1152 px.
        int height = (int) (dm.heightPixels * 0.6);//屏幕高度的60%

        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(height);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the window or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(pv);

        //显示在底部
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.update();

        // The views are looked up after the popup is shown; each call to show() inflates a fresh
        // view tree and popup.
        TextView tvNoFile = pv.findViewById(R.id.tv_no_file);

        RecyclerView rvCarTypeParameterList = pv.findViewById(R.id.rv_car_type_parameter_list);
        rvCarTypeParameterList.setLayoutManager(new LinearLayoutManager(context));//设置布局管理器
        // LinearLayout.HORIZONTAL selects the decoration's drawHorizontal branch, which draws a
        // line under each row of this vertical list.
        ListDividerDecoration dividerHorizontal = new ListDividerDecoration(context, LinearLayout.HORIZONTAL);
        dividerHorizontal.setDividerSize(1);
        dividerHorizontal.setTopOffset(5);
        dividerHorizontal.setDrawBottomEdge(false);
        dividerHorizontal.setDividerColor(context.getResources().getColor(R.color.divider_line_color));

        // No adapter is set yet, so the view has no children, and the index is -1, which
        // RecyclerView treats as appending the decoration.
        rvCarTypeParameterList.addItemDecoration(dividerHorizontal, rvCarTypeParameterList.getChildCount() - 1);
        adapter = new FileListAdapter(context, R.layout.item_car_type_parameter_file, files);
        adapter.setItemClickListener(this);
        rvCarTypeParameterList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // An empty list swaps the RecyclerView for the "no file" text; any other size shows the
        // list.
        if (files.size() == 0) {
            rvCarTypeParameterList.setVisibility(View.GONE);
            tvNoFile.setVisibility(View.VISIBLE);
        } else {
            rvCarTypeParameterList.setVisibility(View.VISIBLE);
            tvNoFile.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (listener != null) {
            // The popup is dismissed before the callback, so a listener that opens another window
            // is not stacked under this one.
            popupWindow.dismiss();
            listener.onFileSelected(files.get(position));
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    /**
     * Callback for the file chosen in the popup; it is called at most once per tap and only when a
     * listener was supplied.
     */
    public interface FileSelectListener {

        void onFileSelected(File file);
    }
}
