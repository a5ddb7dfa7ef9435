/*
 * Supplies a RemoteDevicesService with its app scopes, chat controller and notification manager.
 * The providers are stored at construction; injectMembers then asks each for a value in a fixed
 * order and passes it to a static setter. Each setter writes one field directly, so it can also be
 * used to replace a single dependency on an existing service.
 */
package ru.lorrevio.client.service.remote;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ChatController;
import unnamed.AppScopes;

/**
 * Fills the scopes, chatController and notificationManagerCompat fields of a RemoteDevicesService
 * from their providers.
 */
public final class RemoteDevicesService_MembersInjector implements MembersInjector<RemoteDevicesService> {
  /**
   * Provides the AppScopes value written to the service's scopes field.
   */
  public final Provider<AppScopes> scopesProvider;

  public final Provider<ChatController> chatControllerProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public RemoteDevicesService_MembersInjector(Provider<AppScopes> scopesProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.scopesProvider = scopesProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public static MembersInjector<RemoteDevicesService> create(Provider<AppScopes> scopesProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new RemoteDevicesService_MembersInjector(scopesProvider, chatControllerProvider, notificationManagerCompatProvider);
  }

  @Override
  public void injectMembers(RemoteDevicesService instance) {
    // Order is scopes, then chat controller, then notification manager; a provider that throws
    // stops injection and leaves the later fields as they were.
    injectScopes(instance, scopesProvider.get());
    injectChatController(instance, chatControllerProvider.get());
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
  }

  public static void injectScopes(RemoteDevicesService instance, AppScopes scopes) {
    instance.scopes = scopes;
  }

  public static void injectChatController(
      RemoteDevicesService instance, ChatController chatController) {
    instance.chatController = chatController;
  }

  public static void injectNotificationManagerCompat(
      RemoteDevicesService instance, NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }
}
