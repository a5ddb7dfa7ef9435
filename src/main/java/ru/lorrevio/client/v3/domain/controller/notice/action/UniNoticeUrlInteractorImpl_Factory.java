/*
 * Builds UniNoticeUrlInteractorImpl objects for Dagger from a single Navigator provider. get()
 * calls provideInstance, which asks the provider and constructs a new interactor each time.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class UniNoticeUrlInteractorImpl_Factory implements Factory<UniNoticeUrlInteractorImpl> {
  public final Provider<Navigator> navigatorProvider;

  public UniNoticeUrlInteractorImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UniNoticeUrlInteractorImpl get() {
    return provideInstance(navigatorProvider);
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static UniNoticeUrlInteractorImpl_Factory create(
      Provider<Navigator> navigatorProvider) {
    return new UniNoticeUrlInteractorImpl_Factory(navigatorProvider);
  }

  /**
   * Builds the interactor from a Navigator the caller already has, asking no provider.
   */
  public static UniNoticeUrlInteractorImpl newUniNoticeUrlInteractorImpl(Navigator navigator) {
    return new UniNoticeUrlInteractorImpl(navigator);
  }

  public static UniNoticeUrlInteractorImpl provideInstance(Provider<Navigator> navigatorProvider) {
    return new UniNoticeUrlInteractorImpl(navigatorProvider.get());
  }
}
