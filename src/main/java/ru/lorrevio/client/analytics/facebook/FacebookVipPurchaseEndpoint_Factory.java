/*
 * Produces FacebookVipPurchaseEndpoint instances for Dagger. On each get() call it takes a Context
 * from the provider given at construction and passes it to the endpoint constructor.
 */
package ru.lorrevio.client.analytics.facebook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookVipPurchaseEndpoint_Factory implements Factory<FacebookVipPurchaseEndpoint> {
  public final Provider<Context> contextProvider;

  public FacebookVipPurchaseEndpoint_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookVipPurchaseEndpoint get() {
    return provideInstance(contextProvider);
  }

  public static FacebookVipPurchaseEndpoint_Factory create(Provider<Context> contextProvider) {
    return new FacebookVipPurchaseEndpoint_Factory(contextProvider);
  }

  public static FacebookVipPurchaseEndpoint provideInstance(Provider<Context> contextProvider) {
    // Each call asks the provider for a Context and returns a new endpoint, so two get() calls
    // give two distinct endpoints.
    return new FacebookVipPurchaseEndpoint(contextProvider.get());
  }

  public static FacebookVipPurchaseEndpoint newFacebookVipPurchaseEndpoint(Context context) {
    return new FacebookVipPurchaseEndpoint(context);
  }
}
