/*
 * Supplies UserSession instances to Dagger: create stores an AccountLocalSource provider and a
 * UserMenuState provider, and each get goes through provideInstance, which asks both providers and
 * hands the results to the UserSession constructor. newUserSession skips the providers for callers
 * that already hold both sources.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new UserSession over the account and profile sources its
 * providers give, with no caching here.
 */
public final class UserSession_Factory implements Factory<UserSession> {
  public final Provider<AccountLocalSource> accountSourceProvider;

  public final Provider<UserMenuState> profileSourceProvider;

  public UserSession_Factory(Provider<AccountLocalSource> accountSourceProvider,
      Provider<UserMenuState> profileSourceProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.profileSourceProvider = profileSourceProvider;
  }

  @Override
  public UserSession get() {
    return provideInstance(accountSourceProvider, profileSourceProvider);
  }

  public static UserSession_Factory create(Provider<AccountLocalSource> accountSourceProvider,
      Provider<UserMenuState> profileSourceProvider) {
    return new UserSession_Factory(accountSourceProvider, profileSourceProvider);
  }

  public static UserSession newUserSession(AccountLocalSource accountSource, UserMenuState profileSource) {
    return new UserSession(accountSource, profileSource);
  }

  /**
   * Java evaluates the arguments left to right, so the account source is obtained before the
   * profile source on every call.
   */
  public static UserSession provideInstance(Provider<AccountLocalSource> accountSourceProvider,
      Provider<UserMenuState> profileSourceProvider) {
    return new UserSession(accountSourceProvider.get(), profileSourceProvider.get());
  }
}
