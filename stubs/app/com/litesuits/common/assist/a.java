/*
 * Stand-in for the litesuits toast helper (the library is not served), under the short name its callers use.
 * Every show method shows its text as a short toast.
 */
package com.litesuits.common.assist;

import android.content.Context;
import android.widget.Toast;

public class a {
    private final Context context;

    public a(Context context) {
        this.context = context.getApplicationContext();
    }

    public void d(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void show(String text) {
        d(text);
    }

    public void show(int resId) {
        d(context.getString(resId));
    }

    public void showResource(int resId) {
        show(resId);
    }

    public void showText(String text) {
        d(text);
    }

    public void showMessage(String text) {
        d(text);
    }

    public void showMessage(int resId) {
        show(resId);
    }

    public void showWarning(String text) {
        d(text);
    }

    public void showError(String text) {
        d(text);
    }

    public void showHint(String text) {
        d(text);
    }
}
