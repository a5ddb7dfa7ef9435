/*
 * Dagger members injector that assigns a NoticeController from a Provider to the mNoticeController
 * field of a UserBlockedResolveErrorStrategy.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class UserBlockedResolveErrorStrategy_MembersInjector
    implements MembersInjector<UserBlockedResolveErrorStrategy> {
  public final Provider<NoticeController> mNoticeControllerProvider;

  public UserBlockedResolveErrorStrategy_MembersInjector(
      Provider<NoticeController> mNoticeControllerProvider) {
    this.mNoticeControllerProvider = mNoticeControllerProvider;
  }

  /**
   * Only wraps the provider; no controller is requested until injectMembers.
   */
  public static MembersInjector<UserBlockedResolveErrorStrategy> create(
      Provider<NoticeController> mNoticeControllerProvider) {
    return new UserBlockedResolveErrorStrategy_MembersInjector(mNoticeControllerProvider);
  }

  @Override
  public void injectMembers(UserBlockedResolveErrorStrategy instance) {
    // The provider is asked once per injected instance, so sharing of controllers follows its
    // scope.
    injectMNoticeController(instance, mNoticeControllerProvider.get());
  }

  /**
   * Static, so a caller already holding a controller can set the field without an injector.
   */
  public static void injectMNoticeController(
      UserBlockedResolveErrorStrategy instance, NoticeController mNoticeController) {
    instance.mNoticeController = mNoticeController;
  }
}
