/*
 * Builds SettingsLinksListViewPresenter objects from four providers: the ISettingsLinksListView
 * view, a Navigator, a LogoutInteractor and a GdprRejectInteractor. get() hands all four providers
 * to provideInstance, which resolves them in declaration order and calls the presenter
 * constructor. create() wraps the providers in a new factory. newSettingsLinksListViewPresenter
 * accepts resolved dependencies. The only state kept between calls is the set of provider
 * references.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListView;

public final class SettingsLinksListViewPresenter_Factory implements Factory<SettingsLinksListViewPresenter> {
  /**
   * Like the other three provider fields, assigned once in the constructor and read on every
   * get().
   */
  public final Provider<ISettingsLinksListView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public final Provider<GdprRejectInteractor> gdprRejectInteractorProvider;

  public SettingsLinksListViewPresenter_Factory(Provider<ISettingsLinksListView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<GdprRejectInteractor> gdprRejectInteractorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.gdprRejectInteractorProvider = gdprRejectInteractorProvider;
  }

  @Override
  public SettingsLinksListViewPresenter get() {
    // Each call builds a separate presenter; the factory never caches one.
    return provideInstance(viewProvider, navigatorProvider, logoutInteractorProvider, gdprRejectInteractorProvider);
  }

  public static SettingsLinksListViewPresenter provideInstance(Provider<ISettingsLinksListView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<GdprRejectInteractor> gdprRejectInteractorProvider) {
    // Resolution order is view, navigator, logout interactor, then GDPR reject interactor; an
    // exception from any provider aborts construction and propagates to the caller.
    return new SettingsLinksListViewPresenter(viewProvider.get(), navigatorProvider.get(), logoutInteractorProvider.get(), gdprRejectInteractorProvider.get());
  }

  public static SettingsLinksListViewPresenter_Factory create(Provider<ISettingsLinksListView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<GdprRejectInteractor> gdprRejectInteractorProvider) {
    return new SettingsLinksListViewPresenter_Factory(viewProvider, navigatorProvider, logoutInteractorProvider, gdprRejectInteractorProvider);
  }

  public static SettingsLinksListViewPresenter newSettingsLinksListViewPresenter(ISettingsLinksListView view, Navigator navigator, LogoutInteractor logoutInteractor, GdprRejectInteractor gdprRejectInteractor) {
    return new SettingsLinksListViewPresenter(view, navigator, logoutInteractor, gdprRejectInteractor);
  }
}
