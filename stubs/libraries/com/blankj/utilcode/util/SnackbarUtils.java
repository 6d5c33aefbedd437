/*
 * Small replacement of the utilcode library's SnackbarUtils on the support library's Snackbar
 * (the served version returns the AndroidX one).
 */
package com.blankj.utilcode.util;

import android.support.design.widget.Snackbar;
import android.view.View;

public final class SnackbarUtils {

    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    private final View view;
    private CharSequence message = "";
    private int duration = Snackbar.LENGTH_SHORT;

    private SnackbarUtils(View view) {
        this.view = view;
    }

    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public SnackbarUtils setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /** Takes Snackbar's durations: LENGTH_INDEFINITE, LENGTH_SHORT, LENGTH_LONG or milliseconds. */
    public SnackbarUtils setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public Snackbar show() {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        snackbar.show();
        return snackbar;
    }
}
