/*
 * Dagger factory for AppSettingsSharedPreferences. create wraps a Context provider. get() calls
 * provideInstance, which reads the provider and constructs a new instance each time, so any
 * single-instance behaviour has to come from elsewhere. newAppSettingsSharedPreferences constructs
 * directly from a Context without a provider.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsSharedPreferences_Factory implements Factory<AppSettingsSharedPreferences> {
  public final Provider<Context> contextProvider;

  public AppSettingsSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsSharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static AppSettingsSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppSettingsSharedPreferences_Factory(contextProvider);
  }

  public static AppSettingsSharedPreferences newAppSettingsSharedPreferences(Context context) {
    return new AppSettingsSharedPreferences(context);
  }

  public static AppSettingsSharedPreferences provideInstance(Provider<Context> contextProvider) {
    return new AppSettingsSharedPreferences(contextProvider.get());
  }
}
