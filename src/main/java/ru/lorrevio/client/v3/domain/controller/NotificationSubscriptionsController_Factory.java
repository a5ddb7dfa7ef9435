/*
 * Produces NotificationSubscriptionsController objects for Dagger from one network-calls-manager
 * provider. create() and the constructor only store the provider. Each get() goes through
 * provideInstance, which resolves the manager at that point and constructs a new controller around
 * it. newNotificationSubscriptionsController takes an already resolved manager instead of a
 * provider.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class NotificationSubscriptionsController_Factory implements Factory<NotificationSubscriptionsController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public NotificationSubscriptionsController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public NotificationSubscriptionsController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static NotificationSubscriptionsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new NotificationSubscriptionsController_Factory(networkCallsManagerProvider);
  }

  public static NotificationSubscriptionsController newNotificationSubscriptionsController(
      MambaNetworkCallsManager networkCallsManager) {
    return new NotificationSubscriptionsController(networkCallsManager);
  }

  public static NotificationSubscriptionsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // The provider is dereferenced here rather than at construction, so a null provider fails with
    // a NullPointerException on the first get().
    return new NotificationSubscriptionsController(networkCallsManagerProvider.get());
  }
}
