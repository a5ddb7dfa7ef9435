/*
 * Dagger members injection for Timer. injectMembers calls get() on the provider once per injected
 * instance and passes the result to injectScopes, which assigns it directly to the instance's
 * scopes field. Whether instances share one AppScopes is up to the provider.
 */
package ru.lorrevio.client.util;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.AppScopes;

/**
 * Fills Timer's one injected field, scopes.
 */
public final class Timer_MembersInjector implements MembersInjector<Timer> {
  private final Provider<AppScopes> scopesProvider;

  public Timer_MembersInjector(Provider<AppScopes> scopesProvider) {
    this.scopesProvider = scopesProvider;
  }

  public static MembersInjector<Timer> create(Provider<AppScopes> scopesProvider) {
    return new Timer_MembersInjector(scopesProvider);
  }

  @Override
  public void injectMembers(Timer instance) {
    injectScopes(instance, scopesProvider.get());
  }

  public static void injectScopes(Timer instance, AppScopes scopes) {
    instance.scopes = scopes;
  }
}
