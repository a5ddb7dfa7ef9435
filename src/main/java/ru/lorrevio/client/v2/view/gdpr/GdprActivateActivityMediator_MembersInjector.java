/*
 * Assigns the two injected fields of GdprActivateActivityMediator from Dagger providers. It is
 * built through the constructor or create, with one provider per field. injectMembers asks each
 * provider for a value at the moment of injection and sets the controller before the navigator.
 * The static helpers assign a single field directly.
 */
package ru.lorrevio.client.v2.view.gdpr;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;

public final class GdprActivateActivityMediator_MembersInjector implements MembersInjector<GdprActivateActivityMediator> {
  public final Provider<GdprController> gdprControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public GdprActivateActivityMediator_MembersInjector(Provider<GdprController> gdprControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.gdprControllerProvider = gdprControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GdprActivateActivityMediator> create(
      Provider<GdprController> gdprControllerProvider, Provider<Navigator> navigatorProvider) {
    return new GdprActivateActivityMediator_MembersInjector(gdprControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GdprActivateActivityMediator instance) {
    // Each call reads the providers again, so whether instances are shared depends on how they are
    // scoped, not on this class.
    injectMGdprController(instance, gdprControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static void injectMGdprController(GdprActivateActivityMediator instance,
      GdprController mGdprController) {
    instance.gdprController = mGdprController;
  }

  public static void injectMNavigator(GdprActivateActivityMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
