/*
 * Fills the injected fields of a NavigationMenuPresenter from seven providers, one for each field.
 * create or the constructor only stores the providers; injectMembers then asks each provider for a
 * value and hands it to the matching static inject method, which assigns the presenter's public
 * field. The static methods can also be called on their own to set a single field. Each call to
 * injectMembers asks every provider again, so whether presenters share an instance depends on the
 * provider.
 */
package ru.lorrevio.client.v2.view.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.navigation.Navigator;

/**
 * An injector holds no presenter, so one injector can fill any number of presenters.
 */
public final class NavigationMenuPresenter_MembersInjector implements MembersInjector<NavigationMenuPresenter> {
  /**
   * One provider per injected presenter field, named after that field's type; none is called
   * before injectMembers.
   */
  public final Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<ShortcutManager> shortcutManagerProvider;

  public final Provider<GeoLocationController> geoLocationControllerProvider;

  public final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<NavigationMenuUpdater> navigationMenuUpdaterProvider;

  /**
   * Only stores the providers. A missing binding therefore shows up on the first injectMembers
   * call, not here.
   */
  public NavigationMenuPresenter_MembersInjector(
      Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationMenuUpdater> navigationMenuUpdaterProvider) {
    this.notificationBadgeFacadeProvider = notificationBadgeFacadeProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.geoLocationControllerProvider = geoLocationControllerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationMenuUpdaterProvider = navigationMenuUpdaterProvider;
  }

  /**
   * Builds the same injector as the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<NavigationMenuPresenter> create(
      Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationMenuUpdater> navigationMenuUpdaterProvider) {
    return new NavigationMenuPresenter_MembersInjector(
        notificationBadgeFacadeProvider,
        accountGatewayProvider,
        shortcutManagerProvider,
        geoLocationControllerProvider,
        permissionsInteractorProvider,
        navigatorProvider,
        navigationMenuUpdaterProvider);
  }

  /**
   * Fields are set in declaration order. If a provider's get throws, the fields set before it keep
   * their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(NavigationMenuPresenter instance) {
    injectMNotificationBadgeFacade(instance, notificationBadgeFacadeProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMShortcutManager(instance, shortcutManagerProvider.get());
    injectMGeoLocationController(instance, geoLocationControllerProvider.get());
    injectMPermissionsInteractor(instance, permissionsInteractorProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
    injectMNavigationMenuUpdater(instance, navigationMenuUpdaterProvider.get());
  }

  /**
   * Assigns the field directly, which needs the presenter's field to be public; a null argument is
   * stored as null.
   */
  public static void injectMNotificationBadgeFacade(NavigationMenuPresenter instance, NotificationBadgeFacade mNotificationBadgeFacade) {
    instance.mNotificationBadgeFacade = mNotificationBadgeFacade;
  }

  public static void injectMAccountGateway(NavigationMenuPresenter instance, IAccountGateway mAccountGateway) {
    instance.mAccountGateway = mAccountGateway;
  }

  public static void injectMShortcutManager(NavigationMenuPresenter instance, ShortcutManager mShortcutManager) {
    instance.mShortcutManager = mShortcutManager;
  }

  public static void injectMGeoLocationController(NavigationMenuPresenter instance, GeoLocationController mGeoLocationController) {
    instance.mGeoLocationController = mGeoLocationController;
  }

  public static void injectMPermissionsInteractor(NavigationMenuPresenter instance, PermissionsInteractor mPermissionsInteractor) {
    instance.mPermissionsInteractor = mPermissionsInteractor;
  }

  public static void injectMNavigator(NavigationMenuPresenter instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMNavigationMenuUpdater(NavigationMenuPresenter instance, NavigationMenuUpdater mNavigationMenuUpdater) {
    instance.mNavigationMenuUpdater = mNavigationMenuUpdater;
  }
}
