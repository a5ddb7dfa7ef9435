/*
 * Injects two dependencies into an existing LocalNotificationReceiver: a NotificationController
 * and an ISessionSettingsGateway. Each comes from its own provider during injectMembers and is
 * written through a static setter. The setters assign fields whose names (notifier,
 * reminderCondition) differ from the setter names. Renaming either field on the receiver therefore
 * means editing the matching setter here.
 */
package ru.lorrevio.client.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class LocalNotificationReceiver_MembersInjector implements MembersInjector<LocalNotificationReceiver> {
  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public LocalNotificationReceiver_MembersInjector(
      Provider<NotificationController> notificationControllerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  public static MembersInjector<LocalNotificationReceiver> create(
      Provider<NotificationController> notificationControllerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new LocalNotificationReceiver_MembersInjector(notificationControllerProvider, sessionSettingsGatewayProvider);
  }

  public static void injectMNotificationController(LocalNotificationReceiver instance,
      NotificationController mNotificationController) {
    // Assigns the notifier field. A null instance throws NullPointerException before anything is
    // stored.
    instance.notifier = mNotificationController;
  }

  public static void injectMSessionGateway(LocalNotificationReceiver instance,
      ISessionSettingsGateway mSessionGateway) {
    // Assigns the reminderCondition field with the gateway value, unchanged.
    instance.reminderCondition = mSessionGateway;
  }

  @Override
  public void injectMembers(LocalNotificationReceiver instance) {
    // The controller is fetched and stored before the gateway. If the first provider throws, the
    // receiver is left with neither field set by this call.
    injectMNotificationController(instance, notificationControllerProvider.get());
    injectMSessionGateway(instance, sessionSettingsGatewayProvider.get());
  }
}
