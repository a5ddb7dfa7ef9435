/*
 * Builds SessionSettingsSharedPreferences objects for dagger. get() asks the held provider for a
 * Context and constructs a fresh instance each time. create() wraps a provider, and
 * newSessionSettingsSharedPreferences() builds directly from a given Context.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionSettingsSharedPreferences_Factory implements Factory<SessionSettingsSharedPreferences> {
  public final Provider<Context> contextProvider;

  public SessionSettingsSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionSettingsSharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SessionSettingsSharedPreferences provideInstance(
      Provider<Context> contextProvider) {
    // The provider is asked for a Context on every call, not once when the factory is built.
    return new SessionSettingsSharedPreferences(contextProvider.get());
  }

  public static SessionSettingsSharedPreferences_Factory create(
      Provider<Context> contextProvider) {
    return new SessionSettingsSharedPreferences_Factory(contextProvider);
  }

  public static SessionSettingsSharedPreferences newSessionSettingsSharedPreferences(
      Context context) {
    return new SessionSettingsSharedPreferences(context);
  }
}
