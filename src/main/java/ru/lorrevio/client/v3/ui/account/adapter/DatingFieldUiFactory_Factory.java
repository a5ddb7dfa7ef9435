/*
 * Builds DatingFieldUiFactory objects from a Context held behind a javax.inject Provider. get
 * delegates to provideInstance, which reads the provider again and constructs a new factory, so
 * every get call returns a distinct DatingFieldUiFactory.
 */
package ru.lorrevio.client.v3.ui.account.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatingFieldUiFactory_Factory implements Factory<DatingFieldUiFactory> {
  public final Provider<Context> contextProvider;

  public DatingFieldUiFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatingFieldUiFactory get() {
    return provideInstance(contextProvider);
  }

  public static DatingFieldUiFactory_Factory create(Provider<Context> contextProvider) {
    return new DatingFieldUiFactory_Factory(contextProvider);
  }

  /**
   * Skips the provider entirely: the caller passes the Context directly, and a new factory is
   * built around it.
   */
  public static DatingFieldUiFactory newDatingFieldUiFactory(Context context) {
    return new DatingFieldUiFactory(context);
  }

  public static DatingFieldUiFactory provideInstance(Provider<Context> contextProvider) {
    return new DatingFieldUiFactory(contextProvider.get());
  }
}
