/*
 * Builds ProfileLoadingViewModel instances by pulling one value from each of eight providers and
 * passing the values to its constructor in a fixed order. The providers sit in final fields that
 * the constructor sets once. get() forwards them to the static provideInstance, which does the
 * actual resolution. create() makes a factory from the same providers, and
 * newProfileLoadingViewModel builds the view model from dependencies that already exist, with no
 * providers involved.
 */
package ru.lorrevio.client.v3.mvp.profile.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.controller.GiftController;
import ru.lorrevio.client.v3.domain.controller.HoroscopeController;
import ru.lorrevio.client.v3.domain.controller.InterestsController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.ProfileQlController;

/**
 * A Dagger Factory for ProfileLoadingViewModel whose only state is the eight providers, so one
 * instance can serve many get() calls.
 */
public final class ProfileLoadingViewModel_Factory implements Factory<ProfileLoadingViewModel> {
  /**
   * The providers are stored instead of their values so that each dependency is resolved only when
   * a view model is built, not when the factory is made.
   */
  public final Provider<ProfileQlController> profileQlControllerProvider;

  public final Provider<AccountQlController> accountQlControllerProvider;

  public final Provider<GiftController> giftControllerProvider;

  public final Provider<InterestsController> interestsControllerProvider;

  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public final Provider<HoroscopeController> horoscopeControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<AccountGateway> accountGatewayProvider;

  public ProfileLoadingViewModel_Factory(Provider<ProfileQlController> profileQlControllerProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<GiftController> giftControllerProvider,
      Provider<InterestsController> interestsControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // resolves nothing in the dependency graph.
    this.profileQlControllerProvider = profileQlControllerProvider;
    this.accountQlControllerProvider = accountQlControllerProvider;
    this.giftControllerProvider = giftControllerProvider;
    this.interestsControllerProvider = interestsControllerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.horoscopeControllerProvider = horoscopeControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public ProfileLoadingViewModel get() {
    // Delegates to provideInstance with the stored providers, so construction lives in one static
    // place that callers holding providers but no factory can also use.
    return provideInstance(profileQlControllerProvider, accountQlControllerProvider, giftControllerProvider, interestsControllerProvider, photoAlbumControllerProvider, horoscopeControllerProvider, noticeControllerProvider, accountGatewayProvider);
  }

  public static ProfileLoadingViewModel provideInstance(
      Provider<ProfileQlController> profileQlControllerProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<GiftController> giftControllerProvider,
      Provider<InterestsController> interestsControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // Calls get() on each provider once, left to right, and passes the results by position; for
    // example, the fourth argument comes from interestsControllerProvider. No null check is made,
    // so whatever a provider returns reaches the constructor as is.
    return new ProfileLoadingViewModel(profileQlControllerProvider.get(), accountQlControllerProvider.get(), giftControllerProvider.get(), interestsControllerProvider.get(), photoAlbumControllerProvider.get(), horoscopeControllerProvider.get(), noticeControllerProvider.get(), accountGatewayProvider.get());
  }

  public static ProfileLoadingViewModel_Factory create(
      Provider<ProfileQlController> profileQlControllerProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<GiftController> giftControllerProvider,
      Provider<InterestsController> interestsControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<HoroscopeController> horoscopeControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // Wraps the same eight providers in a new factory without resolving any of them.
    return new ProfileLoadingViewModel_Factory(profileQlControllerProvider, accountQlControllerProvider, giftControllerProvider, interestsControllerProvider, photoAlbumControllerProvider, horoscopeControllerProvider, noticeControllerProvider, accountGatewayProvider);
  }

  public static ProfileLoadingViewModel newProfileLoadingViewModel(
      ProfileQlController profileQlController, AccountQlController accountQlController,
      GiftController giftController, InterestsController interestsController,
      PhotoAlbumController photoAlbumController, HoroscopeController horoscopeController,
      NoticeController noticeController, AccountGateway accountGateway) {
    // Skips providers and passes dependencies that are already built straight to the constructor,
    // in the same order provideInstance uses.
    return new ProfileLoadingViewModel(profileQlController, accountQlController, giftController, interestsController, photoAlbumController, horoscopeController, noticeController, accountGateway);
  }
}
