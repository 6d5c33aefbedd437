/*
 * Small replacement of the utilcode library's Utils (the served version is built on AndroidX):
 * holds the application that the other utilities use.
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
