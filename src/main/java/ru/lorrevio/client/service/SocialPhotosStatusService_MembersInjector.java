/*
 * Fills the three injected fields of SocialPhotosStatusService from providers. injectMembers
 * resolves the account gateway, network manager and notification controller providers in that
 * order and assigns each result to the matching field. The static inject methods each perform a
 * single assignment and can be used without an injector instance.
 */
package ru.lorrevio.client.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkManager;

public final class SocialPhotosStatusService_MembersInjector implements MembersInjector<SocialPhotosStatusService> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<MambaNetworkManager> networkManagerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * Providers are stored without being called; resolution happens on each injectMembers call, so
   * each injection can receive fresh objects if the providers create them.
   */
  public SocialPhotosStatusService_MembersInjector(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MambaNetworkManager> networkManagerProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public void injectMembers(SocialPhotosStatusService instance) {
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMNetworkManager(instance, networkManagerProvider.get());
    injectMNotificationController(instance, notificationControllerProvider.get());
  }

  /**
   * Wraps the providers; equivalent to calling the constructor.
   */
  public static MembersInjector<SocialPhotosStatusService> create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MambaNetworkManager> networkManagerProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new SocialPhotosStatusService_MembersInjector(accountGatewayProvider, networkManagerProvider, notificationControllerProvider);
  }

  public static void injectMAccountGateway(SocialPhotosStatusService instance,
      IAccountGateway mAccountGateway) {
    // This direct field write relies on the field being non-private and in the same package as
    // this class.
    instance.mAccountGateway = mAccountGateway;
  }

  public static void injectMNetworkManager(SocialPhotosStatusService instance,
      MambaNetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMNotificationController(SocialPhotosStatusService instance,
      NotificationController mNotificationController) {
    instance.mNotificationController = mNotificationController;
  }
}
