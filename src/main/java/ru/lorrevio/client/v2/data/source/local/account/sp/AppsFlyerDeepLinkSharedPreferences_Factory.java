package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppScopes;

/**
 * Dagger factory. Each get() builds a new AppsFlyerDeepLinkSharedPreferences from a freshly fetched
 * Context and scopes, with no caching here.
 */
public final class AppsFlyerDeepLinkSharedPreferences_Factory implements Factory<AppsFlyerDeepLinkSharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<AppScopes> scopesProvider;

  public AppsFlyerDeepLinkSharedPreferences_Factory(Provider<Context> contextProvider,
      Provider<AppScopes> scopesProvider) {
    this.contextProvider = contextProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public AppsFlyerDeepLinkSharedPreferences get() {
    return provideInstance(contextProvider, scopesProvider);
  }

  public static AppsFlyerDeepLinkSharedPreferences_Factory create(Provider<Context> contextProvider,
      Provider<AppScopes> scopesProvider) {
    return new AppsFlyerDeepLinkSharedPreferences_Factory(contextProvider, scopesProvider);
  }

  public static AppsFlyerDeepLinkSharedPreferences newAppsFlyerDeepLinkSharedPreferences(Context context,
      AppScopes scopes) {
    return new AppsFlyerDeepLinkSharedPreferences(context, scopes);
  }

  public static AppsFlyerDeepLinkSharedPreferences provideInstance(Provider<Context> contextProvider,
      Provider<AppScopes> scopesProvider) {
    return new AppsFlyerDeepLinkSharedPreferences(contextProvider.get(), scopesProvider.get());
  }
}
