/*
 * Builds ProfileToolbarViewModel instances from three providers: a complaint controller, a profile
 * controller and an account gateway. get() forwards the stored providers to the static
 * provideInstance, create() wraps providers in a new factory, and newProfileToolbarViewModel takes
 * dependencies that are already resolved.
 */
package ru.lorrevio.client.v3.mvp.profile.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class ProfileToolbarViewModel_Factory implements Factory<ProfileToolbarViewModel> {
  public final Provider<ComplaintController> complaintControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<AccountGateway> accountGatewayProvider;

  public ProfileToolbarViewModel_Factory(
      Provider<ComplaintController> complaintControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // The fields are final and set only here, so a factory never changes which providers it uses.
    this.complaintControllerProvider = complaintControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public ProfileToolbarViewModel get() {
    // Each call yields a new view model; whether the three dependencies are shared between view
    // models is decided by their providers, not here.
    return provideInstance(complaintControllerProvider, profileControllerProvider, accountGatewayProvider);
  }

  public static ProfileToolbarViewModel provideInstance(
      Provider<ComplaintController> complaintControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // The providers are asked in argument order, complaint controller first, and their results go
    // to the constructor unchecked.
    return new ProfileToolbarViewModel(complaintControllerProvider.get(), profileControllerProvider.get(), accountGatewayProvider.get());
  }

  public static ProfileToolbarViewModel_Factory create(
      Provider<ComplaintController> complaintControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // Only wraps the providers; none is resolved until get() is called on the returned factory.
    return new ProfileToolbarViewModel_Factory(complaintControllerProvider, profileControllerProvider, accountGatewayProvider);
  }

  public static ProfileToolbarViewModel newProfileToolbarViewModel(
      ComplaintController complaintController, ProfileController profileController,
      AccountGateway accountGateway) {
    return new ProfileToolbarViewModel(complaintController, profileController, accountGateway);
  }
}
