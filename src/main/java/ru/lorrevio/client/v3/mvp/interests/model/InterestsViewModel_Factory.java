/*
 * Builds InterestsViewModel instances for dependency injection from a single InterestsController
 * provider. get() delegates to provideInstance, which asks the provider for a controller on every
 * call, so each get() yields a new view model.
 */
package ru.lorrevio.client.v3.mvp.interests.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.InterestsController;

public final class InterestsViewModel_Factory implements Factory<InterestsViewModel> {
  public final Provider<InterestsController> interestsControllerProvider;

  public InterestsViewModel_Factory(Provider<InterestsController> interestsControllerProvider) {
    this.interestsControllerProvider = interestsControllerProvider;
  }

  @Override
  public InterestsViewModel get() {
    // Nothing is cached here, so whether view models share one controller depends only on what the
    // provider returns.
    return provideInstance(interestsControllerProvider);
  }

  public static InterestsViewModel_Factory create(
      Provider<InterestsController> interestsControllerProvider) {
    return new InterestsViewModel_Factory(interestsControllerProvider);
  }

  public static InterestsViewModel newInterestsViewModel(InterestsController interestsController) {
    return new InterestsViewModel(interestsController);
  }

  public static InterestsViewModel provideInstance(
      Provider<InterestsController> interestsControllerProvider) {
    return new InterestsViewModel(interestsControllerProvider.get());
  }
}
