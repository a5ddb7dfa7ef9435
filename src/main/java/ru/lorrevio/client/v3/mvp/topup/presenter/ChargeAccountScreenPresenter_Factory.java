/*
 * Builds ChargeAccountScreenPresenter instances for Dagger from five providers: the top-up screen
 * view, a Navigator, an AnalyticsController, an IAccountGateway and a ProfileController. The
 * factory keeps the providers it is given and resolves them only inside provideInstance. get()
 * calls provideInstance each time a presenter is needed, so every get() yields a new presenter.
 * newChargeAccountScreenPresenter builds one from values that are already resolved.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountScreen;

public final class ChargeAccountScreenPresenter_Factory implements Factory<ChargeAccountScreenPresenter> {
  /**
   * Supplies the IChargeAccountScreen passed as the presenter's first argument.
   */
  public final Provider<IChargeAccountScreen> screenProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<ProfileController> profileControllerProvider;

  /**
   * Assignment only: no provider is resolved or null-checked, so building the factory cannot fail
   * on a bad binding.
   */
  public ChargeAccountScreenPresenter_Factory(Provider<IChargeAccountScreen> screenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.screenProvider = screenProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public ChargeAccountScreenPresenter get() {
    return provideInstance(screenProvider, navigatorProvider, analyticsControllerProvider, accountGatewayProvider, profileControllerProvider);
  }

  /**
   * Returns a new factory on each call, equivalent to calling the constructor.
   */
  public static ChargeAccountScreenPresenter_Factory create(
      Provider<IChargeAccountScreen> screenProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new ChargeAccountScreenPresenter_Factory(screenProvider, navigatorProvider, analyticsControllerProvider, accountGatewayProvider, profileControllerProvider);
  }

  public static ChargeAccountScreenPresenter newChargeAccountScreenPresenter(
      IChargeAccountScreen screen, Navigator navigator, AnalyticsController analyticsController,
      IAccountGateway accountGateway, ProfileController profileController) {
    return new ChargeAccountScreenPresenter(screen, navigator, analyticsController, accountGateway, profileController);
  }

  public static ChargeAccountScreenPresenter provideInstance(
      Provider<IChargeAccountScreen> screenProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ProfileController> profileControllerProvider) {
    // Each argument is resolved once, left to right from the screen to the profile controller.
    // Nothing is cached, so two get() calls call every provider twice and return two presenters.
    // If any provider throws, the ones after it are not called.
    return new ChargeAccountScreenPresenter(screenProvider.get(), navigatorProvider.get(), analyticsControllerProvider.get(), accountGatewayProvider.get(), profileControllerProvider.get());
  }
}
