/*
 * Builds DeveloperSettingsScreenPresenter objects from a provider of the IDeveloperSettingsScreen
 * view and a provider of Navigator. get() delegates to provideInstance, which resolves both
 * providers and constructs a new presenter on every call. create() only wraps the providers, and
 * newDeveloperSettingsScreenPresenter takes an existing view and navigator directly.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsScreen;

public final class DeveloperSettingsScreenPresenter_Factory implements Factory<DeveloperSettingsScreenPresenter> {
  public final Provider<IDeveloperSettingsScreen> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public DeveloperSettingsScreenPresenter_Factory(Provider<IDeveloperSettingsScreen> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DeveloperSettingsScreenPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  public static DeveloperSettingsScreenPresenter provideInstance(Provider<IDeveloperSettingsScreen> viewProvider,
      Provider<Navigator> navigatorProvider) {
    // The view is resolved before the navigator; this factory does no caching, so one presenter
    // per get() call.
    return new DeveloperSettingsScreenPresenter(viewProvider.get(), navigatorProvider.get());
  }

  public static DeveloperSettingsScreenPresenter_Factory create(Provider<IDeveloperSettingsScreen> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new DeveloperSettingsScreenPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static DeveloperSettingsScreenPresenter newDeveloperSettingsScreenPresenter(IDeveloperSettingsScreen view, Navigator navigator) {
    return new DeveloperSettingsScreenPresenter(view, navigator);
  }
}
