/*
 * Creates an AlertDialog builder for a context and returns it unshown, so the caller adds buttons
 * and calls show.
 */
package com.litesuits.common.b;

import android.app.AlertDialog;
import android.content.Context;

/**
 * dialog 操作工具类
 *
 */
public class DialogUtils {

    public static AlertDialog.Builder createDialogBuilder(Context context, String tital,
                                                          String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null message or title is skipped, so the builder simply has no value for that part.
        if (msg != null) {
            builder.setMessage(msg);
        }
        if (tital != null) {
            builder.setTitle(tital);
        }
        return builder;
    }
}
