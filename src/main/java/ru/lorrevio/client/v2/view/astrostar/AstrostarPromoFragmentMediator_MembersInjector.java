/*
 * Assigns the promo mediator's two injected fields from providers. injectMembers takes one value
 * from each provider per call and writes it through the static helpers, which can also be called
 * alone to set a single field. create is a factory that does the same as the constructor.
 */
package ru.lorrevio.client.v2.view.astrostar;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;

public final class AstrostarPromoFragmentMediator_MembersInjector implements MembersInjector<AstrostarPromoFragmentMediator> {
  public final Provider<HoroscopeController> horoscopeControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public AstrostarPromoFragmentMediator_MembersInjector(
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.horoscopeControllerProvider = horoscopeControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AstrostarPromoFragmentMediator> create(
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AstrostarPromoFragmentMediator_MembersInjector(horoscopeControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AstrostarPromoFragmentMediator instance) {
    // Each injection asks the providers again, so whether two mediators share a controller or
    // navigator depends on how the providers are bound.
    injectMHoroscopeController(instance, horoscopeControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static void injectMHoroscopeController(AstrostarPromoFragmentMediator instance,
      HoroscopeController horoscopeController) {
    instance.horoscopeController = horoscopeController;
  }

  public static void injectMNavigator(AstrostarPromoFragmentMediator instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
