/*
 * Builds the app-wide bindings around the single Application passed in: that object is served as
 * the Context, and its default SharedPreferences are served as the preferences binding. The
 * network bindings join through the included module.
 */
package com.solvirel.misc.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvirel.misc.injection.network.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings: the application context and its default shared preferences.
 */
@Module(includes = NetworkModule.class)
public class MainModule {

    /**
     * Set once in the constructor and read by both providers.
     */
    private final Application application;

    public MainModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
