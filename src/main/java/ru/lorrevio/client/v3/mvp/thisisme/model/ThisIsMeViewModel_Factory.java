/*
 * Builds ThisIsMeViewModel instances for Dagger from providers of an IAccountGateway, an Android
 * Context and a ProfileController. get() forwards the stored providers to provideInstance, which
 * resolves each once and passes them to the view model's constructor in the same order.
 * newThisIsMeViewModel does the same from ready values. Each get() builds a new view model.
 */
package ru.lorrevio.client.v3.mvp.thisisme.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class ThisIsMeViewModel_Factory implements Factory<ThisIsMeViewModel> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Supplies the Context handed to the view model, passed through as provided with no conversion
   * here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public ThisIsMeViewModel_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<Context> contextProvider, Provider<ProfileController> profileControllerProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.contextProvider = contextProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public ThisIsMeViewModel get() {
    return provideInstance(accountGatewayProvider, contextProvider, profileControllerProvider);
  }

  public static ThisIsMeViewModel_Factory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<Context> contextProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new ThisIsMeViewModel_Factory(accountGatewayProvider, contextProvider, profileControllerProvider);
  }

  public static ThisIsMeViewModel newThisIsMeViewModel(IAccountGateway accountGateway,
      Context context, ProfileController profileController) {
    return new ThisIsMeViewModel(accountGateway, context, profileController);
  }

  public static ThisIsMeViewModel provideInstance(
      Provider<IAccountGateway> accountGatewayProvider, Provider<Context> contextProvider,
      Provider<ProfileController> profileControllerProvider) {
    // The Context sits second, between the gateway and the controller. Changing the view model's
    // parameter order needs the same change here, in create and in the constructor.
    return new ThisIsMeViewModel(accountGatewayProvider.get(), contextProvider.get(), profileControllerProvider.get());
  }
}
