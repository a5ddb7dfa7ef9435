package unnamed;

import android.content.res.Resources;

import ru.lorrevio.client.core_module.account.AccountRepository;
import ru.lorrevio.client.v3.domain.controller.SettingsController;
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel;

/**
 * Builds SelectableSettingViewModel from eight providers. Each call to get() resolves all of them
 * again and creates a new view model, so nothing is cached here.
 */
public final class SelectableSettingViewModelFactory implements Factory<SelectableSettingViewModel> {
  public final Provider2<FingerprintEnablePrompt> userActionsProvider;

  public final Provider2<SessionSettingsGateway> profileProvider;

  public final Provider2<AccountRepository> accountRepositoryProvider;

  public final Provider2<AppScopes> connectionProvider;

  public final Provider2<SettingsController> controllerProvider;

  public final Provider2<SettingsFetcher> analyticsProvider;

  public final Provider2<VipStatusProvider> navigatorProvider;

  public final Provider2<Resources> resourcesProvider;

  public SelectableSettingViewModelFactory(Provider2<FingerprintEnablePrompt> userActionsProvider,
      Provider2<SessionSettingsGateway> profileProvider,
      Provider2<AccountRepository> accountRepositoryProvider,
      Provider2<AppScopes> connectionProvider,
      Provider2<SettingsController> controllerProvider,
      Provider2<SettingsFetcher> analyticsProvider,
      Provider2<VipStatusProvider> navigatorProvider,
      Provider2<Resources> resourcesProvider) {
    this.userActionsProvider = userActionsProvider;
    this.profileProvider = profileProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.connectionProvider = connectionProvider;
    this.controllerProvider = controllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SelectableSettingViewModel get() {
    // Providers are resolved left to right, in the order newInstance takes its arguments.
    return newInstance(userActionsProvider.get(), profileProvider.get(), accountRepositoryProvider.get(), connectionProvider.get(), controllerProvider.get(), analyticsProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static SelectableSettingViewModelFactory create(
      Provider2<FingerprintEnablePrompt> userActionsProvider,
      Provider2<SessionSettingsGateway> profileProvider,
      Provider2<AccountRepository> accountRepositoryProvider,
      Provider2<AppScopes> connectionProvider,
      Provider2<SettingsController> controllerProvider,
      Provider2<SettingsFetcher> analyticsProvider,
      Provider2<VipStatusProvider> navigatorProvider,
      Provider2<Resources> resourcesProvider) {
    return new SelectableSettingViewModelFactory(userActionsProvider, profileProvider, accountRepositoryProvider, connectionProvider, controllerProvider, analyticsProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * Each parameter has a distinct type, so the compiler rejects swapped arguments.
   */
  public static SelectableSettingViewModel newInstance(FingerprintEnablePrompt userActions,
      SessionSettingsGateway profile, AccountRepository accountRepository,
      AppScopes connection, SettingsController controller, SettingsFetcher analytics,
      VipStatusProvider navigator, Resources resources) {
    return new SelectableSettingViewModel(userActions, profile, accountRepository, connection, controller, analytics, navigator, resources);
  }
}
