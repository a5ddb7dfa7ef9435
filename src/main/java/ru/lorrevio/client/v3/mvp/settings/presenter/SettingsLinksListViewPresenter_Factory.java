package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListView;

/**
 * Builds a new SettingsLinksListViewPresenter on every get() from three providers: the view, the
 * navigator and the GdprRejectInteractor.
 */
public final class SettingsLinksListViewPresenter_Factory implements Factory<SettingsLinksListViewPresenter> {
  public final Provider<ISettingsLinksListView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<GdprRejectInteractor> gdprRejectInteractorProvider;

  public SettingsLinksListViewPresenter_Factory(Provider<ISettingsLinksListView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GdprRejectInteractor> gdprRejectInteractorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gdprRejectInteractorProvider = gdprRejectInteractorProvider;
  }

  @Override
  public SettingsLinksListViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider, gdprRejectInteractorProvider);
  }

  public static SettingsLinksListViewPresenter_Factory create(
      Provider<ISettingsLinksListView> viewProvider, Provider<Navigator> navigatorProvider,
      Provider<GdprRejectInteractor> gdprRejectInteractorProvider) {
    return new SettingsLinksListViewPresenter_Factory(viewProvider, navigatorProvider, gdprRejectInteractorProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller decides where the view, navigator and
   * interactor come from.
   */
  public static SettingsLinksListViewPresenter newSettingsLinksListViewPresenter(
      ISettingsLinksListView view, Navigator navigator, GdprRejectInteractor gdprRejectInteractor) {
    return new SettingsLinksListViewPresenter(view, navigator, gdprRejectInteractor);
  }

  public static SettingsLinksListViewPresenter provideInstance(
      Provider<ISettingsLinksListView> viewProvider, Provider<Navigator> navigatorProvider,
      Provider<GdprRejectInteractor> gdprRejectInteractorProvider) {
    // The three get() calls run left to right (view, navigator, interactor), each once per
    // presenter. Keep this order in step with the constructor's parameters.
    return new SettingsLinksListViewPresenter(viewProvider.get(), navigatorProvider.get(), gdprRejectInteractorProvider.get());
  }
}
