/*
 * Creates SettingsLinksListViewModel objects for Dagger from providers of a GdprController, a
 * SettingsController and an Android Context. The constructor or create() captures the providers,
 * and every get() resolves all three through provideInstance to build a new view model.
 * newSettingsLinksListViewModel builds one from objects already in hand.
 */
package ru.lorrevio.client.v3.mvp.settings.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.GdprController;
import ru.lorrevio.client.v3.domain.controller.SettingsController;

public final class SettingsLinksListViewModel_Factory implements Factory<SettingsLinksListViewModel> {
  public final Provider<GdprController> gdprControllerProvider;

  public final Provider<SettingsController> settingsControllerProvider;

  /**
   * The Context is requested for each view model rather than held here. Which Context arrives
   * depends on the binding, and the view model keeps whatever it receives.
   */
  public final Provider<Context> contextProvider;

  public SettingsLinksListViewModel_Factory(Provider<GdprController> gdprControllerProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<Context> contextProvider) {
    this.gdprControllerProvider = gdprControllerProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsLinksListViewModel get() {
    return provideInstance(gdprControllerProvider, settingsControllerProvider, contextProvider);
  }

  public static SettingsLinksListViewModel_Factory create(
      Provider<GdprController> gdprControllerProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<Context> contextProvider) {
    return new SettingsLinksListViewModel_Factory(gdprControllerProvider, settingsControllerProvider, contextProvider);
  }

  public static SettingsLinksListViewModel provideInstance(
      Provider<GdprController> gdprControllerProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<Context> contextProvider) {
    // GdprController is resolved first, then SettingsController, then Context, matching the
    // constructor's parameter order.
    return new SettingsLinksListViewModel(gdprControllerProvider.get(), settingsControllerProvider.get(), contextProvider.get());
  }

  public static SettingsLinksListViewModel newSettingsLinksListViewModel(
      GdprController gdprController, SettingsController settingsController, Context context) {
    return new SettingsLinksListViewModel(gdprController, settingsController, context);
  }
}
