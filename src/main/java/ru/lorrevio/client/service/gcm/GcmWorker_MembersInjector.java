package ru.lorrevio.client.service.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;

/**
 * Fills the injectable fields of a GcmWorker, one Provider per field. The providers are kept for
 * the injector's lifetime so each injectMembers call can ask them again.
 */
public final class GcmWorker_MembersInjector implements MembersInjector<GcmWorker> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<MambaActivityManager> activityManagerProvider;

  public final Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<ShortcutManager> shortcutManagerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public GcmWorker_MembersInjector(Provider<IAccountGateway> accountGatewayProvider,
      Provider<MambaActivityManager> activityManagerProvider,
      Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.notificationBadgeFacadeProvider = notificationBadgeFacadeProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GcmWorker> create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MambaActivityManager> activityManagerProvider,
      Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GcmWorker_MembersInjector(accountGatewayProvider, activityManagerProvider, notificationBadgeFacadeProvider, notificationControllerProvider, shortcutManagerProvider, profileControllerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GcmWorker instance) {
    // get() is called once per field on every injection, in the order below. Whether two workers
    // share an instance depends on how each Provider is scoped.
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMActivityManager(instance, activityManagerProvider.get());
    injectMNotificationBadgeFacade(instance, notificationBadgeFacadeProvider.get());
    injectMNotificationController(instance, notificationControllerProvider.get());
    injectMShortcutManager(instance, shortcutManagerProvider.get());
    injectMProfileController(instance, profileControllerProvider.get());
    // This field has no m prefix, unlike the others. The setter name follows the field name, so
    // renaming one means renaming the other.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The static setters let callers set a single field without building the injector. They write
   * the field directly, so it must stay non-private and visible from this package.
   */
  public static void injectMAccountGateway(
      GcmWorker instance, IAccountGateway mAccountGateway) {
    instance.mAccountGateway = mAccountGateway;
  }

  public static void injectMActivityManager(
      GcmWorker instance, MambaActivityManager mActivityManager) {
    instance.mActivityManager = mActivityManager;
  }

  public static void injectMNotificationBadgeFacade(
      GcmWorker instance, NotificationBadgeFacade mNotificationBadgeFacade) {
    instance.mNotificationBadgeFacade = mNotificationBadgeFacade;
  }

  public static void injectMNotificationController(
      GcmWorker instance, NotificationController mNotificationController) {
    instance.mNotificationController = mNotificationController;
  }

  public static void injectMShortcutManager(
      GcmWorker instance, ShortcutManager mShortcutManager) {
    instance.mShortcutManager = mShortcutManager;
  }

  public static void injectMProfileController(
      GcmWorker instance, ProfileController mProfileController) {
    instance.mProfileController = mProfileController;
  }

  public static void injectAnalyticsManager(
      GcmWorker instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
