/*
 * Builds FacebookFirstMessageEndpoint objects for Dagger. At each get() call it pulls an Android
 * Context from the held provider, so every call yields a new endpoint rather than a shared one.
 */
package ru.lorrevio.client.analytics.facebook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookFirstMessageEndpoint_Factory implements Factory<FacebookFirstMessageEndpoint> {
  public final Provider<Context> contextProvider;

  public FacebookFirstMessageEndpoint_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookFirstMessageEndpoint get() {
    return provideInstance(contextProvider);
  }

  public static FacebookFirstMessageEndpoint_Factory create(Provider<Context> contextProvider) {
    return new FacebookFirstMessageEndpoint_Factory(contextProvider);
  }

  public static FacebookFirstMessageEndpoint provideInstance(Provider<Context> contextProvider) {
    // The provider is queried here, not in the constructor, so the Context is resolved only when
    // an endpoint is actually built.
    return new FacebookFirstMessageEndpoint(contextProvider.get());
  }

  public static FacebookFirstMessageEndpoint newFacebookFirstMessageEndpoint(Context context) {
    return new FacebookFirstMessageEndpoint(context);
  }
}
