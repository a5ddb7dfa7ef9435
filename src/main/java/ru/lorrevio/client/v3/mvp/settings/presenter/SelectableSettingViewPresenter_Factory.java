/*
 * Builds SelectableSettingViewPresenter objects from a provider of ISelectableSettingView and a
 * provider of Navigator. get() passes both providers to provideInstance, which resolves them in
 * order and constructs a new presenter. create() wraps the providers without resolving them.
 * newSelectableSettingViewPresenter skips the providers for callers holding the view and
 * navigator.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingView;

public final class SelectableSettingViewPresenter_Factory implements Factory<SelectableSettingViewPresenter> {
  public final Provider<ISelectableSettingView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public SelectableSettingViewPresenter_Factory(Provider<ISelectableSettingView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SelectableSettingViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  public static SelectableSettingViewPresenter_Factory create(
      Provider<ISelectableSettingView> viewProvider, Provider<Navigator> navigatorProvider) {
    return new SelectableSettingViewPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static SelectableSettingViewPresenter newSelectableSettingViewPresenter(
      ISelectableSettingView view, Navigator navigator) {
    return new SelectableSettingViewPresenter(view, navigator);
  }

  public static SelectableSettingViewPresenter provideInstance(
      Provider<ISelectableSettingView> viewProvider, Provider<Navigator> navigatorProvider) {
    // The view is resolved before the navigator; each call constructs a fresh presenter, with any
    // sharing of the navigator decided by its provider.
    return new SelectableSettingViewPresenter(viewProvider.get(), navigatorProvider.get());
  }
}
