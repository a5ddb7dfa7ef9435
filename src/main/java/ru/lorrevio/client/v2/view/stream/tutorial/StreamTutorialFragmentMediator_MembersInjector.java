/*
 * Fills the mediator's controller field from a Provider. injectMembers takes one value from the
 * provider on each call and assigns it through the static helper, which can also be called
 * directly with a ready controller.
 */
package ru.lorrevio.client.v2.view.stream.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;

public final class StreamTutorialFragmentMediator_MembersInjector implements MembersInjector<StreamTutorialFragmentMediator> {
  public final Provider<DiamondsControllerV2> controllerProvider;

  public StreamTutorialFragmentMediator_MembersInjector(
      Provider<DiamondsControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<StreamTutorialFragmentMediator> create(
      Provider<DiamondsControllerV2> controllerProvider) {
    return new StreamTutorialFragmentMediator_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(StreamTutorialFragmentMediator instance) {
    // Whether get() returns a new controller or a shared one depends on how the provider is
    // scoped.
    injectMDiamondsController(instance, controllerProvider.get());
  }

  public static void injectMDiamondsController(
      StreamTutorialFragmentMediator instance, DiamondsControllerV2 mDiamondsController) {
    instance.controller = mDiamondsController;
  }
}
