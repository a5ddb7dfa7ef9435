/*
 * Builds LogoutInteractor objects from an AuthApi, a Context and a Navigator, each held as a
 * provider. get() passes the three to provideInstance, which resolves them and constructs a new
 * interactor. create() wraps providers in a new factory, and newLogoutInteractor takes ready
 * objects.
 */
package ru.lorrevio.client.v3.domain.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AuthApi;
import ru.lorrevio.client.navigation.Navigator;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  /**
   * Whatever its name, this provider yields an AuthApi, which comes first in the interactor's
   * constructor.
   */
  public final Provider<AuthApi> authorizeRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Navigator> navigatorProvider;

  public LogoutInteractor_Factory(Provider<AuthApi> authorizeRepositoryProvider,
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider) {
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LogoutInteractor get() {
    return provideInstance(authorizeRepositoryProvider, contextProvider, navigatorProvider);
  }

  public static LogoutInteractor provideInstance(
      Provider<AuthApi> authorizeRepositoryProvider, Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // The providers resolve left to right: AuthApi, then Context, then Navigator. A provider that
    // throws stops the rest, and no interactor is made.
    return new LogoutInteractor(authorizeRepositoryProvider.get(), contextProvider.get(), navigatorProvider.get());
  }

  public static LogoutInteractor_Factory create(
      Provider<AuthApi> authorizeRepositoryProvider, Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new LogoutInteractor_Factory(authorizeRepositoryProvider, contextProvider, navigatorProvider);
  }

  public static LogoutInteractor newLogoutInteractor(AuthApi authorizeRepository,
      Context context, Navigator navigator) {
    return new LogoutInteractor(authorizeRepository, context, navigator);
  }
}
