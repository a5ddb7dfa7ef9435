/*
 * Builds SettingsViewPresenter objects from one provider of ISettingsView. get() resolves it
 * through provideInstance and constructs a new presenter. create() wraps the provider, and
 * newSettingsViewPresenter takes the view directly.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.settings.view.ISettingsView;

public final class SettingsViewPresenter_Factory implements Factory<SettingsViewPresenter> {
  public final Provider<ISettingsView> viewProvider;

  public SettingsViewPresenter_Factory(Provider<ISettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingsViewPresenter get() {
    return provideInstance(viewProvider);
  }

  public static SettingsViewPresenter_Factory create(Provider<ISettingsView> viewProvider) {
    return new SettingsViewPresenter_Factory(viewProvider);
  }

  public static SettingsViewPresenter newSettingsViewPresenter(ISettingsView view) {
    return new SettingsViewPresenter(view);
  }

  public static SettingsViewPresenter provideInstance(Provider<ISettingsView> viewProvider) {
    // The provider is queried on every call, and a new presenter is returned each time.
    return new SettingsViewPresenter(viewProvider.get());
  }
}
