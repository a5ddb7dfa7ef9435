/*
 * Builds ProfileSharedPreferences objects for dagger. get() pulls a Context from the held provider
 * and constructs a new instance on every call. create() wraps a provider in a factory, and
 * newProfileSharedPreferences() skips the provider when a Context is already at hand.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSharedPreferences_Factory implements Factory<ProfileSharedPreferences> {
  public final Provider<Context> contextProvider;

  public ProfileSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileSharedPreferences get() {
    // No caching happens here, so two get() calls give two separate objects.
    return provideInstance(contextProvider);
  }

  public static ProfileSharedPreferences provideInstance(Provider<Context> contextProvider) {
    return new ProfileSharedPreferences(contextProvider.get());
  }

  public static ProfileSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new ProfileSharedPreferences_Factory(contextProvider);
  }

  public static ProfileSharedPreferences newProfileSharedPreferences(Context context) {
    return new ProfileSharedPreferences(context);
  }
}
