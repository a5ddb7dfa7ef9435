package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Builds a new NoticeController on each get(). If one instance must be shared, that has to happen
 * outside this factory.
 */
public final class NoticeController_Factory implements Factory<NoticeController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  /**
   * The provider is stored without a check, so a null provider fails with a NullPointerException
   * only when get() runs.
   */
  public NoticeController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public NoticeController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static NoticeController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new NoticeController_Factory(networkCallsManagerProvider);
  }

  public static NoticeController newNoticeController(
      MambaNetworkCallsManager networkCallsManager) {
    return new NoticeController(networkCallsManager);
  }

  public static NoticeController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new NoticeController(networkCallsManagerProvider.get());
  }
}
