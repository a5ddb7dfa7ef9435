/*
 * Dagger members injector that fills the mNoticeController field of a
 * ProfileDailyLimitExceededResolveErrorStrategy from a NoticeController Provider.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class ProfileDailyLimitExceededResolveErrorStrategy_MembersInjector
    implements MembersInjector<ProfileDailyLimitExceededResolveErrorStrategy> {
  /**
   * Held for the injector's life and queried on each injection.
   */
  public final Provider<NoticeController> mNoticeControllerProvider;

  public ProfileDailyLimitExceededResolveErrorStrategy_MembersInjector(
      Provider<NoticeController> mNoticeControllerProvider) {
    this.mNoticeControllerProvider = mNoticeControllerProvider;
  }

  /**
   * Factory that only wraps the provider; no controller is fetched until injectMembers runs.
   */
  public static MembersInjector<ProfileDailyLimitExceededResolveErrorStrategy> create(
      Provider<NoticeController> mNoticeControllerProvider) {
    return new ProfileDailyLimitExceededResolveErrorStrategy_MembersInjector(
        mNoticeControllerProvider);
  }

  @Override
  public void injectMembers(ProfileDailyLimitExceededResolveErrorStrategy instance) {
    // Calls get once per instance, so whether instances share one controller depends on the
    // provider.
    injectMNoticeController(instance, mNoticeControllerProvider.get());
  }

  public static void injectMNoticeController(
      ProfileDailyLimitExceededResolveErrorStrategy instance,
      NoticeController mNoticeController) {
    instance.mNoticeController = mNoticeController;
  }
}
