/*
 * Builds SelectableSettingScreenPresenter objects from a single provider of
 * ISelectableSettingScreen. get() goes through provideInstance, which resolves the screen and
 * calls the presenter constructor. create() wraps the provider, and
 * newSelectableSettingScreenPresenter accepts the screen itself.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingScreen;

public final class SelectableSettingScreenPresenter_Factory implements Factory<SelectableSettingScreenPresenter> {
  public final Provider<ISelectableSettingScreen> screenProvider;

  public SelectableSettingScreenPresenter_Factory(Provider<ISelectableSettingScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public SelectableSettingScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static SelectableSettingScreenPresenter_Factory create(
      Provider<ISelectableSettingScreen> screenProvider) {
    return new SelectableSettingScreenPresenter_Factory(screenProvider);
  }

  public static SelectableSettingScreenPresenter newSelectableSettingScreenPresenter(
      ISelectableSettingScreen screen) {
    return new SelectableSettingScreenPresenter(screen);
  }

  public static SelectableSettingScreenPresenter provideInstance(
      Provider<ISelectableSettingScreen> screenProvider) {
    // The screen provider is asked on every call, so each presenter receives whatever screen the
    // provider returns at that moment; a throwing provider leaves no presenter built.
    return new SelectableSettingScreenPresenter(screenProvider.get());
  }
}
