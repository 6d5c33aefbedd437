/*
 * Serves MainModule's SharedPreferences through the Factory interface. Each get() calls
 * provideSharedPrefs again and rejects a null result with an exception carrying the given message;
 * create() only wraps the constructor.
 */
package com.solvirel.misc.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application's default shared preferences from MainModule.
 */
public final class MainModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final MainModule module;

  public MainModule_ProvideSharedPrefsFactory(MainModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPrefs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(MainModule module) {
    return new MainModule_ProvideSharedPrefsFactory(module);
  }
}
