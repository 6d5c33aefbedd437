/*
 * Serves MainModule's Context through the Factory interface. Each get() calls the module's
 * provider again and rejects a null result with an exception carrying the given message, while
 * create() only wraps the constructor.
 */
package com.solvirel.misc.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application context held by MainModule.
 */
public final class MainModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvideApplicationContextFactory(MainModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MainModule module) {
    return new MainModule_ProvideApplicationContextFactory(module);
  }
}
