/*
 * Shows a focusable password prompt popup centred in the anchor view's window and reports the
 * typed text to a callback when Confirm is pressed. The constructor inflates the layout, binds the
 * views and click handler, and sets size and dismissal; show() then displays it.
 */
package com.quanorex.skymark.autodsp.mobile.customView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;

public class PasswordPromptPop extends PopupWindow  {


    //声明各个标签引用
    @BindView(R.id.tv_password_verify_tip)
    TextView tvPasswordVerifyTip;
    @BindView(R.id.edt_password)
    XEditText edtPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private Context context;
    private View anchorView;
    private PasswordPromptListener listener;


    //声明一个密码输入监听器
    public interface PasswordPromptListener{
        public void onPasswordEntered(String password);
    }



    @SuppressWarnings("deprecation")
    public PasswordPromptPop(Context context, View view, PasswordPromptListener listener) {
        super();
        this.context = context;
        this.anchorView = view;
        this.listener = listener;

        View mMenuView = View.inflate(context, R.layout.advanced_mode_password_prompt, null);

        // Binding must happen before the popup is used: the annotated fields stay null and the
        // confirm click is not wired until this call.
        ButterKnife.bind(this, mMenuView);
        this.setAnimationStyle(R.style.PopupAnimation);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.WRAP_CONTENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);

        // A background drawable is set so the outside-touch setting below can dismiss the popup;
        // the no-argument BitmapDrawable constructor is deprecated, hence the suppression on the
        // constructor.
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);


    }

    public void show(){
        this.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(){
        //弹出键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        try {
            imm.showSoftInput(anchorView, InputMethodManager.SHOW_FORCED);

            //隐藏键盘
            imm.hideSoftInputFromWindow(edtPassword.getWindowToken(), 0);
        }catch (Exception e){
            Log.v("AdvancedModePop", "onClick: ");
        }
        dismiss();
        Log.v("AdvancedModePop", "onClick: password entered");

        // The listener is called without a null check, so callers must pass one; the popup is
        // already dismissed when it runs.
        listener.onPasswordEntered(edtPassword.getText().toString());
    }

}
