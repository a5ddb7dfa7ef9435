/*
 * Dagger factory for SelectableSettingViewModel. It holds one provider per constructor dependency,
 * and on each get it pulls a value from all eight providers and passes them in order to
 * newInstance. create builds the factory from the same eight providers. newInstance can also be
 * called directly with resolved dependencies, which skips the providers entirely.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

import android.content.res.Resources;

import ru.lorrevio.client.core_module.account.AccountRepository;
import ru.lorrevio.client.v3.domain.controller.SettingsController;
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel;

public final class SelectableSettingViewModelFactory implements Factory<SelectableSettingViewModel> {
  /**
   * Each provider is read only when get runs, not when the factory is built, so construction never
   * forces a dependency.
   */
  public final Provider<FingerprintEnablePrompt> userActionsProvider;

  public final Provider<ISessionSettingsGateway> profileProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<AppScopes> connectionProvider;

  public final Provider<SettingsController> controllerProvider;

  public final Provider<SettingsFetcher> analyticsProvider;

  public final Provider<VipStatusProvider> navigatorProvider;

  public final Provider<Resources> resourcesProvider;

  public SelectableSettingViewModelFactory(Provider<FingerprintEnablePrompt> userActionsProvider,
      Provider<ISessionSettingsGateway> profileProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppScopes> connectionProvider,
      Provider<SettingsController> controllerProvider,
      Provider<SettingsFetcher> analyticsProvider,
      Provider<VipStatusProvider> navigatorProvider,
      Provider<Resources> resourcesProvider) {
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
    // Whether each call receives new or shared dependencies depends on each provider's own
    // scoping; this factory adds no caching, so every get builds a new view model.
    return newInstance(userActionsProvider.get(), profileProvider.get(), accountRepositoryProvider.get(), connectionProvider.get(), controllerProvider.get(), analyticsProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor and keeps no state of its own.
   */
  public static SelectableSettingViewModelFactory create(
      Provider<FingerprintEnablePrompt> userActionsProvider,
      Provider<ISessionSettingsGateway> profileProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppScopes> connectionProvider,
      Provider<SettingsController> controllerProvider,
      Provider<SettingsFetcher> analyticsProvider,
      Provider<VipStatusProvider> navigatorProvider,
      Provider<Resources> resourcesProvider) {
    return new SelectableSettingViewModelFactory(userActionsProvider, profileProvider, accountRepositoryProvider, connectionProvider, controllerProvider, analyticsProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * Constructs the view model from resolved dependencies, in the same eight-argument order that
   * get uses.
   */
  public static SelectableSettingViewModel newInstance(FingerprintEnablePrompt userActions,
      ISessionSettingsGateway profile, AccountRepository accountRepository,
      AppScopes connection, SettingsController controller, SettingsFetcher analytics,
      VipStatusProvider navigator, Resources resources) {
    return new SelectableSettingViewModel(userActions, profile, accountRepository, connection, controller, analytics, navigator, resources);
  }
}
