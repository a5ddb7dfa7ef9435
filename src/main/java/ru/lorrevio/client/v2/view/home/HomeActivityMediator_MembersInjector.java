/*
 * Fills the fields of a HomeActivityMediator from fifteen javax.inject providers held by one
 * injector object. create or the constructor stores the providers in a fixed parameter order.
 * injectMembers then calls get on each provider once and hands the result to the matching static
 * inject method, which assigns it straight onto the mediator's field. The static methods can also
 * be called alone to set one field. No value is checked for null, and the mediator must already
 * exist before injection.
 */
package ru.lorrevio.client.v2.view.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.home.HomeController;
import ru.lorrevio.client.v2.controlles.products.FeaturePhotoController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;

public final class HomeActivityMediator_MembersInjector implements MembersInjector<HomeActivityMediator> {
  /**
   * Each provider field is final and set once in the constructor. A provider is asked for a value
   * only when injectMembers runs, not when the injector is built, so building the injector creates
   * no controller or gateway.
   */
  public final Provider<HoroscopeController> horoscopeControllerProvider;

  public final Provider<FeaturePhotoController> featurePhotoControllerProvider;

  public final Provider<GeoLocationController> geoLocationControllerProvider;

  public final Provider<InitializationController> initializationControllerProvider;

  public final Provider<PopularityControllerV2> popularityControllerProvider;

  public final Provider<HomeController> homeControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<ShortcutManager> shortcutManagerProvider;

  public final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public final Provider<LocationUpdateInteractor> locationUpdateInteractorProvider;

  public final Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * All fifteen generic types differ, so passing providers in the wrong order fails to compile
   * rather than wiring a wrong dependency. The parameter order here must match create and the call
   * it makes.
   */
  public HomeActivityMediator_MembersInjector(
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<FeaturePhotoController> featurePhotoControllerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<InitializationController> initializationControllerProvider,
      Provider<PopularityControllerV2> popularityControllerProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<LocationUpdateInteractor> locationUpdateInteractorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.horoscopeControllerProvider = horoscopeControllerProvider;
    this.featurePhotoControllerProvider = featurePhotoControllerProvider;
    this.geoLocationControllerProvider = geoLocationControllerProvider;
    this.initializationControllerProvider = initializationControllerProvider;
    this.popularityControllerProvider = popularityControllerProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.locationUpdateInteractorProvider = locationUpdateInteractorProvider;
    this.photoUploadAbTestInteractorProvider = photoUploadAbTestInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory with the same fifteen parameters in the same order. It only forwards to the
   * constructor and returns the result typed as a plain MembersInjector.
   */
  public static MembersInjector<HomeActivityMediator> create(
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<FeaturePhotoController> featurePhotoControllerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<InitializationController> initializationControllerProvider,
      Provider<PopularityControllerV2> popularityControllerProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<LocationUpdateInteractor> locationUpdateInteractorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new HomeActivityMediator_MembersInjector(horoscopeControllerProvider, featurePhotoControllerProvider, geoLocationControllerProvider, initializationControllerProvider, popularityControllerProvider, homeControllerProvider, accountGatewayProvider, sessionSettingsGatewayProvider, appSettingsGatewayProvider, shortcutManagerProvider, permissionsInteractorProvider, locationUpdateInteractorProvider, photoUploadAbTestInteractorProvider, analyticsManagerProvider, navigatorProvider);
  }

  /**
   * Runs the fifteen assignments in the order listed and calls get on each provider exactly once
   * per call. Whether a repeated call hands out the same object or a new one depends on how that
   * provider is bound. If a get throws, the fields already assigned keep their new values and the
   * remaining ones are left as they were.
   */
  @Override
  public void injectMembers(HomeActivityMediator instance) {
    injectMHoroscopeController(instance, horoscopeControllerProvider.get());
    injectMFeaturePhotoController(instance, featurePhotoControllerProvider.get());
    injectMGeoLocationController(instance, geoLocationControllerProvider.get());
    injectMInitializationController(instance, initializationControllerProvider.get());
    injectMPopularityController(instance, popularityControllerProvider.get());
    injectMHomeController(instance, homeControllerProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
    injectMAppSettingsGateway(instance, appSettingsGatewayProvider.get());
    injectMShortcutManager(instance, shortcutManagerProvider.get());
    injectMPermissionsInteractor(instance, permissionsInteractorProvider.get());
    injectMLocationInteractor(instance, locationUpdateInteractorProvider.get());
    injectMPhotoUploadInteractor(instance, photoUploadAbTestInteractorProvider.get());
    injectMAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static inject method writes its argument straight into a field of the mediator that is
   * reachable from this package, replacing any earlier value with no null check. Any one of them
   * can be called without the provider fields to set a single dependency.
   */
  public static void injectMHoroscopeController(HomeActivityMediator instance,
      HoroscopeController mHoroscopeController) {
    instance.horoscopeController = mHoroscopeController;
  }

  public static void injectMFeaturePhotoController(HomeActivityMediator instance,
      FeaturePhotoController mFeaturePhotoController) {
    instance.featurePhotoController = mFeaturePhotoController;
  }

  public static void injectMGeoLocationController(HomeActivityMediator instance,
      GeoLocationController mGeoLocationController) {
    instance.geoLocationController = mGeoLocationController;
  }

  public static void injectMInitializationController(HomeActivityMediator instance,
      InitializationController mInitializationController) {
    instance.initializationController = mInitializationController;
  }

  /**
   * Accepts a PopularityControllerV2, although the method, parameter and target field names drop
   * the V2 suffix.
   */
  public static void injectMPopularityController(HomeActivityMediator instance,
      PopularityControllerV2 mPopularityController) {
    instance.popularityController = mPopularityController;
  }

  public static void injectMHomeController(HomeActivityMediator instance,
      HomeController mHomeController) {
    instance.homeController = mHomeController;
  }

  public static void injectMAccountGateway(HomeActivityMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMSessionSettingsGateway(HomeActivityMediator instance,
      ISessionSettingsGateway mSessionSettingsGateway) {
    instance.sessionSettingsGateway = mSessionSettingsGateway;
  }

  public static void injectMAppSettingsGateway(HomeActivityMediator instance,
      IAppSettingsGateway mAppSettingsGateway) {
    instance.appSettingsGateway = mAppSettingsGateway;
  }

  public static void injectMShortcutManager(HomeActivityMediator instance,
      ShortcutManager mShortcutManager) {
    instance.shortcutManager = mShortcutManager;
  }

  public static void injectMPermissionsInteractor(HomeActivityMediator instance,
      PermissionsInteractor mPermissionsInteractor) {
    instance.permissionsInteractor = mPermissionsInteractor;
  }

  /**
   * The method and parameter say LocationInteractor while the target field is
   * locationUpdateInteractor, so a search by the method name will not find the field.
   */
  public static void injectMLocationInteractor(HomeActivityMediator instance,
      LocationUpdateInteractor mLocationInteractor) {
    instance.locationUpdateInteractor = mLocationInteractor;
  }

  /**
   * The method says PhotoUploadInteractor while the field it sets is photoUploadAbTestInteractor.
   */
  public static void injectMPhotoUploadInteractor(HomeActivityMediator instance,
      PhotoUploadAbTestInteractor mPhotoUploadInteractor) {
    instance.photoUploadAbTestInteractor = mPhotoUploadInteractor;
  }

  public static void injectMAnalyticsManager(HomeActivityMediator instance,
      AnalyticsManager mAnalyticsManager) {
    instance.analyticsManager = mAnalyticsManager;
  }

  /**
   * This is called last in injectMembers, so anything that reads the mediator's fields before
   * injectMembers returns may still find the navigator unset.
   */
  public static void injectMNavigator(HomeActivityMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
