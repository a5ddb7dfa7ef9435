/*
 * Supplies SmartLockControllerImpl objects whose one dependency is an Android Context; the Context
 * provider is stored at construction and only read inside get(), so each get() pulls a Context at
 * that moment and builds a new controller around it.
 */
package ru.lorrevio.client.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLockControllerImpl_Factory implements Factory<SmartLockControllerImpl> {
  public final Provider<Context> contextProvider;

  public SmartLockControllerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartLockControllerImpl get() {
    return provideInstance(contextProvider);
  }

  public static SmartLockControllerImpl_Factory create(Provider<Context> contextProvider) {
    return new SmartLockControllerImpl_Factory(contextProvider);
  }

  public static SmartLockControllerImpl provideInstance(Provider<Context> contextProvider) {
    return new SmartLockControllerImpl(contextProvider.get());
  }

  /**
   * Takes a ready Context directly, skipping the provider, for callers that already hold one.
   */
  public static SmartLockControllerImpl newSmartLockControllerImpl(Context context) {
    return new SmartLockControllerImpl(context);
  }
}
