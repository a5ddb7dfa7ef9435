/*
 * Builds SettingsLinksListScreenPresenter objects from a provider of Navigator and a provider of
 * ISettingsLinksListScreen. get() delegates to provideInstance, which resolves both and constructs
 * a new presenter per call. create() wraps the providers, and newSettingsLinksListScreenPresenter
 * takes resolved values directly.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListScreen;

public final class SettingsLinksListScreenPresenter_Factory implements Factory<SettingsLinksListScreenPresenter> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ISettingsLinksListScreen> screenProvider;

  public SettingsLinksListScreenPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<ISettingsLinksListScreen> screenProvider) {
    this.navigatorProvider = navigatorProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public SettingsLinksListScreenPresenter get() {
    return provideInstance(navigatorProvider, screenProvider);
  }

  public static SettingsLinksListScreenPresenter_Factory create(
      Provider<Navigator> navigatorProvider, Provider<ISettingsLinksListScreen> screenProvider) {
    return new SettingsLinksListScreenPresenter_Factory(navigatorProvider, screenProvider);
  }

  public static SettingsLinksListScreenPresenter newSettingsLinksListScreenPresenter(
      Navigator navigator, ISettingsLinksListScreen screen) {
    return new SettingsLinksListScreenPresenter(navigator, screen);
  }

  public static SettingsLinksListScreenPresenter provideInstance(
      Provider<Navigator> navigatorProvider, Provider<ISettingsLinksListScreen> screenProvider) {
    // Unlike the neighbouring presenter factories, the navigator comes first here, matching this
    // presenter's constructor; it is also resolved first.
    return new SettingsLinksListScreenPresenter(navigatorProvider.get(), screenProvider.get());
  }
}
