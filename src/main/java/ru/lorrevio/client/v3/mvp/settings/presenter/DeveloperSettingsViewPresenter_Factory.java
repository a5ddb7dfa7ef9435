/*
 * Builds DeveloperSettingsViewPresenter objects from one provider of IDeveloperSettingsView. get()
 * resolves that provider through provideInstance and constructs a new presenter each time.
 * create() wraps the provider, and newDeveloperSettingsViewPresenter takes the view directly.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsView;

public final class DeveloperSettingsViewPresenter_Factory implements Factory<DeveloperSettingsViewPresenter> {
  public final Provider<IDeveloperSettingsView> viewProvider;

  public DeveloperSettingsViewPresenter_Factory(Provider<IDeveloperSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DeveloperSettingsViewPresenter get() {
    // Nothing is cached, so repeated calls return distinct presenters that may still share one
    // view, depending on the provider.
    return provideInstance(viewProvider);
  }

  public static DeveloperSettingsViewPresenter_Factory create(
      Provider<IDeveloperSettingsView> viewProvider) {
    return new DeveloperSettingsViewPresenter_Factory(viewProvider);
  }

  public static DeveloperSettingsViewPresenter newDeveloperSettingsViewPresenter(
      IDeveloperSettingsView view) {
    return new DeveloperSettingsViewPresenter(view);
  }

  public static DeveloperSettingsViewPresenter provideInstance(
      Provider<IDeveloperSettingsView> viewProvider) {
    return new DeveloperSettingsViewPresenter(viewProvider.get());
  }
}
