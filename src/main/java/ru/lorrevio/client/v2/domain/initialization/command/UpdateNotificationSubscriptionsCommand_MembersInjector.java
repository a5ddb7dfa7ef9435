/*
 * Gives an UpdateNotificationSubscriptionsCommand its NotificationChannelsController under
 * Dagger's MembersInjector contract: the injector stores one Provider, and injectMembers reads a
 * controller from it and passes it to the static setter that assigns the field.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationChannelsController;

public final class UpdateNotificationSubscriptionsCommand_MembersInjector implements MembersInjector<UpdateNotificationSubscriptionsCommand> {
  public final Provider<NotificationChannelsController> notificationChannelsControllerProvider;

  public UpdateNotificationSubscriptionsCommand_MembersInjector(
      Provider<NotificationChannelsController> notificationChannelsControllerProvider) {
    this.notificationChannelsControllerProvider = notificationChannelsControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor and nothing else; it keeps the given
   * provider as is.
   */
  public static MembersInjector<UpdateNotificationSubscriptionsCommand> create(
      Provider<NotificationChannelsController> notificationChannelsControllerProvider) {
    return new UpdateNotificationSubscriptionsCommand_MembersInjector(notificationChannelsControllerProvider);
  }

  @Override
  public void injectMembers(UpdateNotificationSubscriptionsCommand instance) {
    injectNotificationChannelsController(instance, notificationChannelsControllerProvider.get());
  }

  /**
   * Overwrites the field on every call and accepts whatever value it is given.
   */
  public static void injectNotificationChannelsController(
      UpdateNotificationSubscriptionsCommand instance,
      NotificationChannelsController notificationChannelsController) {
    instance.notificationChannelsController = notificationChannelsController;
  }
}
