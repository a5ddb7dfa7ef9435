/*
 * Supplies SessionPreferences instances for dependency injection. get() reads a Context and an
 * AppScopes from the two stored providers at call time and passes them to newInstance, which
 * builds a new SessionPreferences on every call. The constructor and create only store the
 * providers, so neither provider is read until get() runs.
 */
package unnamed;

import android.content.Context;

import ru.lorrevio.client.v2.data.source.local.account.sp.SessionPreferences;

public final class AccountSpStorageFactory implements ValueFactory<SessionPreferences> {
  public final Provider2<Context> contextProvider;

  public final Provider2<AppScopes> appScopesProvider;

  public AccountSpStorageFactory(Provider2<Context> contextProvider,
      Provider2<AppScopes> appScopesProvider) {
    this.contextProvider = contextProvider;
    this.appScopesProvider = appScopesProvider;
  }

  @Override
  public SessionPreferences get() {
    return newInstance(contextProvider.get(), appScopesProvider.get());
  }

  public static AccountSpStorageFactory create(Provider2<Context> contextProvider,
      Provider2<AppScopes> appScopesProvider) {
    return new AccountSpStorageFactory(contextProvider, appScopesProvider);
  }

  public static SessionPreferences newInstance(Context context, AppScopes appScopes) {
    return new SessionPreferences(context, appScopes);
  }
}
