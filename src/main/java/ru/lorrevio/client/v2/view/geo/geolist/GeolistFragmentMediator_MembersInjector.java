/*
 * Copies dependencies into GeolistFragmentMediator's public fields: injectMembers takes one
 * instance from each provider and assigns geoListController, then navigator. Each static inject
 * method does a single assignment, so it can set a field without a provider, and create only wraps
 * the two providers.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.geo.geolist.GeoListController;

public final class GeolistFragmentMediator_MembersInjector implements MembersInjector<GeolistFragmentMediator> {
  public final Provider<GeoListController> geoListControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public GeolistFragmentMediator_MembersInjector(Provider<GeoListController> geoListControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.geoListControllerProvider = geoListControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GeolistFragmentMediator> create(
      Provider<GeoListController> geoListControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new GeolistFragmentMediator_MembersInjector(geoListControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GeolistFragmentMediator instance) {
    // Each provider is queried on every injectMembers call, so whether instances are shared
    // depends on the provider's own scope.
    injectMController(instance, geoListControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static void injectMController(GeolistFragmentMediator instance,
      GeoListController mController) {
    instance.geoListController = mController;
  }

  public static void injectMNavigator(GeolistFragmentMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
