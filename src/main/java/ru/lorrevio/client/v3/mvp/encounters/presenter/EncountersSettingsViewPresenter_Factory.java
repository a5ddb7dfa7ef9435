/*
 * Builds EncountersSettingsViewPresenter objects for Dagger from a single view provider. get()
 * hands the held provider to provideInstance(), which resolves the view and passes it to a new
 * presenter. The static create() and newEncountersSettingsViewPresenter() offer the same two steps
 * separately, one taking a provider and one a ready view.
 */
package ru.lorrevio.client.v3.mvp.encounters.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsView;

public final class EncountersSettingsViewPresenter_Factory implements Factory<EncountersSettingsViewPresenter> {
  public final Provider<IEncountersSettingsView> viewProvider;

  public EncountersSettingsViewPresenter_Factory(Provider<IEncountersSettingsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EncountersSettingsViewPresenter get() {
    return provideInstance(viewProvider);
  }

  public static EncountersSettingsViewPresenter_Factory create(
      Provider<IEncountersSettingsView> viewProvider) {
    return new EncountersSettingsViewPresenter_Factory(viewProvider);
  }

  public static EncountersSettingsViewPresenter newEncountersSettingsViewPresenter(
      IEncountersSettingsView view) {
    return new EncountersSettingsViewPresenter(view);
  }

  public static EncountersSettingsViewPresenter provideInstance(
      Provider<IEncountersSettingsView> viewProvider) {
    // Whatever the provider returns, null included, goes to the constructor unchecked.
    return new EncountersSettingsViewPresenter(viewProvider.get());
  }
}
