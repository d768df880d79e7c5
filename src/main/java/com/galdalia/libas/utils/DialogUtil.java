/*
 * Wraps Toast and AlertDialog.Builder so that callers get a toast, a yes/no answer or a list
 * choice through Action1 callbacks instead of dialog listeners.
 */
package com.galdalia.libas.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.galdalia.libas.view.BaseActionActivity;
import com.galdalia.libs.core.Action1;

import java.util.List;

/**
 * Toasts and simple dialogs.
 */
public class DialogUtil {

    /**
     * A short toast on the most recently created activity.
     */
    public static void show(String text) {
        // Depends on BaseActionActivity.lastThis having been set; the toast is made on that
        // activity's context.
        show(BaseActionActivity.lastThis, text);
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 确定 gives cb(true), 取消 gives cb(false).
     */
    public static void showAlertYesNo(Context context, String msg, Action1<Boolean> cb) {
        // Dismissing with back or a touch outside presses neither button, so cb may never run.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> cb.invoke(true))
                .setNegativeButton("取消", (dialog, which) -> cb.invoke(false))
                .show();
    }

    /**
     * The same dialog as showAlertYesNo: 确定 gives cb(true), 取消 gives cb(false).
     */
    public static void showAlertOkCancel(Context context, String msg, Action1<Boolean> cb) {
        showAlertYesNo(context, msg, cb);
    }

    /**
     * A titled list; onPick gets the index of the picked item.
     */
    public static void showAlertMenuCust(Context context, String title, List<String> items, Action1<Integer> onPick) {
        // toArray with an empty array lets the list size the result; which is the index in items,
        // in the same order.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> onPick.invoke(which))
                .show();
    }
}
