/*
 * Creates SystemCalls objects for Dagger from a Context provider. get() and provideInstance()
 * resolve the Context on every call and construct a new SystemCalls, while newSystemCalls()
 * accepts a Context directly.
 */
package ru.lorrevio.client.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemCalls_Factory implements Factory<SystemCalls> {
  public final Provider<Context> contextProvider;

  public SystemCalls_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SystemCalls_Factory create(Provider<Context> contextProvider) {
    return new SystemCalls_Factory(contextProvider);
  }

  @Override
  public SystemCalls get() {
    return provideInstance(contextProvider);
  }

  public static SystemCalls provideInstance(Provider<Context> contextProvider) {
    return new SystemCalls(contextProvider.get());
  }

  public static SystemCalls newSystemCalls(Context context) {
    return new SystemCalls(context);
  }
}
