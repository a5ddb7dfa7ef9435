/*
 * Supplies AccountScreenPresenter objects. create() or the constructor captures providers for the
 * screen, the app settings gateway and the initialization controller. get() resolves all three and
 * passes the values to newInstance, which only forwards them to the presenter constructor.
 */
package ru.lorrevio.client.v3.mvp.account.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen;

/**
 * Dagger factory. Each get() builds a new AccountScreenPresenter from its three providers.
 */
public final class AccountScreenPresenter_Factory implements Factory<AccountScreenPresenter> {
  public final Provider<IAccountScreen> viewProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<IInitializationController> initializationControllerProvider;

  public AccountScreenPresenter_Factory(Provider<IAccountScreen> viewProvider,
        Provider<IAppSettingsGateway> appSettingsGatewayProvider,
        Provider<IInitializationController> initializationControllerProvider) {
    this.viewProvider = viewProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.initializationControllerProvider = initializationControllerProvider;
  }

  /**
   * Unlike factories that delegate to a provider-taking helper, this one calls the providers
   * itself, left to right, before newInstance runs, so a provider that throws stops construction
   * before any presenter exists.
   */
  @Override
  public AccountScreenPresenter get() {
    return newInstance(viewProvider.get(), appSettingsGatewayProvider.get(),
            initializationControllerProvider.get());
  }

  public static AccountScreenPresenter_Factory create(Provider<IAccountScreen> viewProvider,
        Provider<IAppSettingsGateway> appSettingsGatewayProvider,
        Provider<IInitializationController> initializationControllerProvider) {
    return new AccountScreenPresenter_Factory(viewProvider, appSettingsGatewayProvider,
            initializationControllerProvider);
  }

  /**
   * Takes already resolved dependencies, so it does no provider lookups.
   */
  public static AccountScreenPresenter newInstance(IAccountScreen view, IAppSettingsGateway
        appSettingsGateway, IInitializationController initializationController) {
    return new AccountScreenPresenter(view, appSettingsGateway, initializationController);
  }
}
