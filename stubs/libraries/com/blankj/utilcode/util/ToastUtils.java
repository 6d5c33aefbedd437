/*
 * Small replacement of the utilcode library's ToastUtils: a long toast shown on the main thread,
 * whichever thread asks for it.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    public static void showLongSafe(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show());
    }
}
