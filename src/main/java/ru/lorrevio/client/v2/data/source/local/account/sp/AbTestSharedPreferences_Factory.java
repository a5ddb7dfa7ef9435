/*
 * Dagger factory that builds AbTestSharedPreferences from a Context provider. get() delegates to
 * provideInstance, which asks the provider for a Context and constructs a new instance on every
 * call, so the factory itself caches nothing; newAbTestSharedPreferences builds one from a plain
 * Context.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbTestSharedPreferences_Factory implements Factory<AbTestSharedPreferences> {
  public final Provider<Context> contextProvider;

  public AbTestSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AbTestSharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static AbTestSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new AbTestSharedPreferences_Factory(contextProvider);
  }

  public static AbTestSharedPreferences newAbTestSharedPreferences(Context context) {
    return new AbTestSharedPreferences(context);
  }

  public static AbTestSharedPreferences provideInstance(Provider<Context> contextProvider) {
    return new AbTestSharedPreferences(contextProvider.get());
  }
}
