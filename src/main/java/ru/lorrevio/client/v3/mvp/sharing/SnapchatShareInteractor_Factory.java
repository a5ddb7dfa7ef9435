/*
 * Creates SnapchatShareInteractor objects from an Android Context provider and an AppScopes
 * provider. Both providers stay unresolved until get, which delegates to provideInstance to fetch
 * the context and the scopes and call the interactor constructor. newSnapchatShareInteractor takes
 * values that are already resolved.
 */
package ru.lorrevio.client.v3.mvp.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import unnamed.AppScopes;

public final class SnapchatShareInteractor_Factory implements Factory<SnapchatShareInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<AppScopes> scopesProvider;

  public SnapchatShareInteractor_Factory(Provider<Context> contextProvider,
      Provider<AppScopes> scopesProvider) {
    this.contextProvider = contextProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public SnapchatShareInteractor get() {
    return provideInstance(contextProvider, scopesProvider);
  }

  public static SnapchatShareInteractor provideInstance(Provider<Context> contextProvider,
      Provider<AppScopes> scopesProvider) {
    // The context is fetched before the scopes, and a new interactor is built on every call.
    return new SnapchatShareInteractor(contextProvider.get(), scopesProvider.get());
  }

  public static SnapchatShareInteractor_Factory create(Provider<Context> contextProvider,
      Provider<AppScopes> scopesProvider) {
    return new SnapchatShareInteractor_Factory(contextProvider, scopesProvider);
  }

  public static SnapchatShareInteractor newSnapchatShareInteractor(Context context, AppScopes scopes) {
    return new SnapchatShareInteractor(context, scopes);
  }
}
