/*
 * Copies a controller and a navigator from their Dagger providers into the mediator's public
 * fields. injectMembers calls get() on each provider once per call, controller first and navigator
 * second, so each injection receives whatever instance the provider yields at that moment. The
 * static helpers each assign a single field and need no injector instance.
 */
package ru.lorrevio.client.v2.view.stream.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;

public final class CreateStreamFragmentMediator_MembersInjector implements MembersInjector<CreateStreamFragmentMediator> {
  public final Provider<DiamondsControllerV2> diamondsControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public CreateStreamFragmentMediator_MembersInjector(
      Provider<DiamondsControllerV2> diamondsControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.diamondsControllerProvider = diamondsControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CreateStreamFragmentMediator> create(
      Provider<DiamondsControllerV2> diamondsControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new CreateStreamFragmentMediator_MembersInjector(diamondsControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CreateStreamFragmentMediator instance) {
    // When this returns, both fields on the mediator are set.
    injectMDiamondsController(instance, diamondsControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static void injectMDiamondsController(CreateStreamFragmentMediator instance,
      DiamondsControllerV2 diamondsController) {
    instance.diamondsController = diamondsController;
  }

  public static void injectMNavigator(CreateStreamFragmentMediator instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
