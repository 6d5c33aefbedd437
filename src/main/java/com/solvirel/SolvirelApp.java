/*
 * Starts the app's crash reporting, the utility library and the dependency graph once per process.
 * Presenters reach that graph through getComponent, which looks up this Application from any
 * Context.
 */
package com.solvirel;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.crashlytics.android.Crashlytics;
import com.solvirel.misc.injection.DaggerMainComponent;
import com.solvirel.misc.injection.MainComponent;
import com.solvirel.misc.injection.MainModule;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;

public final class SolvirelApp extends Application {
    
    private MainComponent mainComponent;
    
    @Override
    public void onCreate() {
        super.onCreate();
        // In LeakCanary's heap-analysis process all setup is skipped, so mainComponent stays null
        // there and getComponent returns null.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            Fabric.with(this, new Crashlytics());
            Utils.init(this);
            mainComponent = DaggerMainComponent.builder().mainModule(new MainModule(this)).build();
        }
    }
    
    /**
     * The cast throws ClassCastException if the application is not SolvirelApp; the result is null
     * before onCreate has run.
     */
    public static MainComponent getComponent(Context context) {
        return ((SolvirelApp) context.getApplicationContext()).mainComponent;
    }
    
}
