/*
 * Produces DeveloperSettingsViewModel objects for Dagger from two providers, an app settings
 * gateway and a UniNoticeRepository. Static helpers build either the factory or the view model,
 * from providers or from objects that are already resolved.
 */
package ru.lorrevio.client.v3.mvp.settings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import unnamed.UniNoticeRepository;

/**
 * The settings gateway and the notice repository are requested from their providers each time get() runs, and
 * a new view model is returned on every call.
 */
public final class DeveloperSettingsViewModel_Factory implements Factory<DeveloperSettingsViewModel> {
  public final Provider<IAppSettingsGateway> settingsGatewayProvider;
  /**
   * Both providers are final and set once by the constructor. The factory keeps no other state, so
   * concurrent get() calls share nothing but these two providers.
   */
  public final Provider<UniNoticeRepository> noticeRepositoryProvider;

  public DeveloperSettingsViewModel_Factory(Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<UniNoticeRepository> noticeRepositoryProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  @Override
  public DeveloperSettingsViewModel get() {
    return provideInstance(settingsGatewayProvider, noticeRepositoryProvider);
  }

  public static DeveloperSettingsViewModel_Factory create(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<UniNoticeRepository> noticeRepositoryProvider) {
    return new DeveloperSettingsViewModel_Factory(settingsGatewayProvider, noticeRepositoryProvider);
  }

  public static DeveloperSettingsViewModel provideInstance(
      Provider<IAppSettingsGateway> settingsGatewayProvider,
      Provider<UniNoticeRepository> noticeRepositoryProvider) {
    // The gateway is resolved before the repository because Java evaluates arguments left to
    // right; if the first provider throws, the second is never asked.
    return new DeveloperSettingsViewModel(settingsGatewayProvider.get(), noticeRepositoryProvider.get());
  }

  public static DeveloperSettingsViewModel newDeveloperSettingsViewModel(
      IAppSettingsGateway settingsGateway, UniNoticeRepository noticeRepository) {
    return new DeveloperSettingsViewModel(settingsGateway, noticeRepository);
  }
}
