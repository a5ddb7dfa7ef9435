/*
 * Supplies CometChannelPreferences built from a Context. create wraps the provider, get goes
 * through provideInstance, and newCometChannelPreferences builds from a Context the caller already
 * has.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new CometChannelPreferences from a freshly fetched Context,
 * with no caching here.
 */
public final class CometChannelPreferences_Factory implements Factory<CometChannelPreferences> {
  public final Provider<Context> contextProvider;

  public CometChannelPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CometChannelPreferences get() {
    return provideInstance(contextProvider);
  }

  public static CometChannelPreferences_Factory create(Provider<Context> contextProvider) {
    return new CometChannelPreferences_Factory(contextProvider);
  }

  public static CometChannelPreferences newCometChannelPreferences(Context context) {
    return new CometChannelPreferences(context);
  }

  public static CometChannelPreferences provideInstance(Provider<Context> contextProvider) {
    // The provider is read at build time, not when the factory is made, so each instance gets
    // whatever Context the provider returns at that moment.
    return new CometChannelPreferences(contextProvider.get());
  }
}
