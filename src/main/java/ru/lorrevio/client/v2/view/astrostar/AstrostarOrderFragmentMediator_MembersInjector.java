/*
 * Fills the order mediator's two injected fields through Dagger's MembersInjector interface. It
 * holds one provider for the controller and one for the navigator. injectMembers takes a value
 * from each provider and assigns it straight to the mediator's public fields. The static inject
 * methods set one field each from a value passed in, without using a provider.
 */
package ru.lorrevio.client.v2.view.astrostar;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;

public final class AstrostarOrderFragmentMediator_MembersInjector
        implements MembersInjector<AstrostarOrderFragmentMediator> {
  public final Provider<HoroscopeController> horoscopeControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public AstrostarOrderFragmentMediator_MembersInjector(
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.horoscopeControllerProvider = horoscopeControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AstrostarOrderFragmentMediator> create(
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AstrostarOrderFragmentMediator_MembersInjector(
        horoscopeControllerProvider, navigatorProvider);
  }

  public static void injectMHoroscopeController(
      AstrostarOrderFragmentMediator instance, HoroscopeController horoscopeController) {
    instance.horoscopeController = horoscopeController;
  }

  public static void injectMNavigator(AstrostarOrderFragmentMediator instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @Override
  public void injectMembers(AstrostarOrderFragmentMediator instance) {
    // The controller is set before the navigator. Each call asks the providers again, so whether
    // instances are shared depends on the providers.
    injectMHoroscopeController(instance, horoscopeControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }
}
