/*
 * Dagger factory for VipPresentViewModel that keeps a ProfileController provider and resolves it
 * only when a view model is requested. get() and provideInstance build a new view model per call,
 * and newVipPresentViewModel does the same from a controller the caller supplies.
 */
package ru.lorrevio.client.v3.mvp.gifts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class VipPresentViewModel_Factory implements Factory<VipPresentViewModel> {
  public final Provider<ProfileController> profileControllerProvider;

  public VipPresentViewModel_Factory(Provider<ProfileController> profileControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public VipPresentViewModel get() {
    return provideInstance(profileControllerProvider);
  }

  public static VipPresentViewModel_Factory create(
      Provider<ProfileController> profileControllerProvider) {
    return new VipPresentViewModel_Factory(profileControllerProvider);
  }

  public static VipPresentViewModel newVipPresentViewModel(ProfileController profileController) {
    return new VipPresentViewModel(profileController);
  }

  public static VipPresentViewModel provideInstance(
      Provider<ProfileController> profileControllerProvider) {
    // The provider is consulted on every call, so whether view models share one ProfileController
    // depends on that provider's own scoping.
    return new VipPresentViewModel(profileControllerProvider.get());
  }
}
