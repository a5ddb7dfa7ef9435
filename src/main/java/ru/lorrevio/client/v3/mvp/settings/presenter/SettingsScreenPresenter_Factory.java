/*
 * Builds SettingsScreenPresenter objects from providers of ISettingsScreen, Navigator and
 * PushPopupInteractor. get() passes the three providers to provideInstance, which resolves each
 * and constructs a new presenter. create() wraps the providers without resolving them.
 * newSettingsScreenPresenter takes already resolved values for direct construction.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsScreen;

public final class SettingsScreenPresenter_Factory implements Factory<SettingsScreenPresenter> {
  public final Provider<ISettingsScreen> screenProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Held alongside the screen and navigator providers and read only when a presenter is built.
   */
  public final Provider<PushPopupInteractor> pushPopupInteractorProvider;

  public SettingsScreenPresenter_Factory(Provider<ISettingsScreen> screenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider) {
    this.screenProvider = screenProvider;
    this.navigatorProvider = navigatorProvider;
    this.pushPopupInteractorProvider = pushPopupInteractorProvider;
  }

  @Override
  public SettingsScreenPresenter get() {
    return provideInstance(screenProvider, navigatorProvider, pushPopupInteractorProvider);
  }

  public static SettingsScreenPresenter_Factory create(Provider<ISettingsScreen> screenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider) {
    return new SettingsScreenPresenter_Factory(screenProvider, navigatorProvider, pushPopupInteractorProvider);
  }

  public static SettingsScreenPresenter newSettingsScreenPresenter(ISettingsScreen screen,
      Navigator navigator, PushPopupInteractor pushPopupInteractor) {
    return new SettingsScreenPresenter(screen, navigator, pushPopupInteractor);
  }

  public static SettingsScreenPresenter provideInstance(Provider<ISettingsScreen> screenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PushPopupInteractor> pushPopupInteractorProvider) {
    // Providers run in order: screen, navigator, then push popup interactor. A new presenter is
    // made on every call, so whether presenters share an interactor depends on that provider's
    // scoping.
    return new SettingsScreenPresenter(screenProvider.get(), navigatorProvider.get(), pushPopupInteractorProvider.get());
  }
}
