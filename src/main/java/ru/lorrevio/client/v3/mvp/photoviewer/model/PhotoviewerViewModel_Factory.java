/*
 * Builds PhotoviewerViewModel instances for Dagger from eight providers covering photo albums,
 * complaints, encounters, advertising, the account gateway, notices, profiles and an advertising
 * interactor. get() forwards the stored providers to provideInstance, which resolves each one and
 * constructs a fresh view model, so the factory caches nothing itself. create and the constructor
 * build the factory. newPhotoviewerViewModel constructs the view model directly from values the
 * caller has already resolved.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v3.domain.controller.AdvertisingController;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;
import ru.lorrevio.client.v3.domain.controller.EncountersController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor;

public final class PhotoviewerViewModel_Factory implements Factory<PhotoviewerViewModel> {
  /**
   * Each provider field is set once in the constructor. The order of the eight fields matches the
   * view model's constructor parameters.
   */
  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public final Provider<ComplaintController> complaintControllerProvider;

  public final Provider<EncountersController> encountersControllerProvider;

  public final Provider<AdvertisingController> advertisingControllerProvider;

  /**
   * This provider yields the concrete AccountGateway class rather than an interface. Dagger
   * therefore needs a binding keyed on that class for this view model to be built.
   */
  public final Provider<AccountGateway> accountGatewayProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<AdvertisingInteractor> advertisingInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until the first get(). Null
   * arguments are not rejected here.
   */
  public PhotoviewerViewModel_Factory(Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<ComplaintController> complaintControllerProvider,
      Provider<EncountersController> encountersControllerProvider,
      Provider<AdvertisingController> advertisingControllerProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.complaintControllerProvider = complaintControllerProvider;
    this.encountersControllerProvider = encountersControllerProvider;
    this.advertisingControllerProvider = advertisingControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.advertisingInteractorProvider = advertisingInteractorProvider;
  }

  @Override
  public PhotoviewerViewModel get() {
    // Passes the fields in the order provideInstance declares them. Every call produces a new
    // PhotoviewerViewModel.
    return provideInstance(photoAlbumControllerProvider, complaintControllerProvider, encountersControllerProvider, advertisingControllerProvider, accountGatewayProvider, noticeControllerProvider, profileControllerProvider, advertisingInteractorProvider);
  }

  /**
   * Static counterpart to the constructor, with the same parameter order.
   */
  public static PhotoviewerViewModel_Factory create(
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<ComplaintController> complaintControllerProvider,
      Provider<EncountersController> encountersControllerProvider,
      Provider<AdvertisingController> advertisingControllerProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new PhotoviewerViewModel_Factory(photoAlbumControllerProvider, complaintControllerProvider, encountersControllerProvider, advertisingControllerProvider, accountGatewayProvider, noticeControllerProvider, profileControllerProvider, advertisingInteractorProvider);
  }

  /**
   * Does not use the providers; the caller supplies each of the eight dependencies.
   */
  public static PhotoviewerViewModel newPhotoviewerViewModel(PhotoAlbumController photoAlbumController, ComplaintController complaintController, EncountersController encountersController, AdvertisingController advertisingController, AccountGateway accountGateway, NoticeController noticeController, ProfileController profileController, AdvertisingInteractor advertisingInteractor) {
    return new PhotoviewerViewModel(photoAlbumController, complaintController, encountersController, advertisingController, accountGateway, noticeController, profileController, advertisingInteractor);
  }

  public static PhotoviewerViewModel provideInstance(Provider<PhotoAlbumController> photoAlbumControllerProvider, Provider<ComplaintController> complaintControllerProvider, Provider<EncountersController> encountersControllerProvider, Provider<AdvertisingController> advertisingControllerProvider, Provider<AccountGateway> accountGatewayProvider, Provider<NoticeController> noticeControllerProvider, Provider<ProfileController> profileControllerProvider, Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    // Resolves the providers left to right in constructor order, one get() each, so building one
    // view model takes eight lookups. Whether repeated calls share dependencies depends on how
    // each provider is scoped.
    return new PhotoviewerViewModel(photoAlbumControllerProvider.get(), complaintControllerProvider.get(), encountersControllerProvider.get(), advertisingControllerProvider.get(), accountGatewayProvider.get(), noticeControllerProvider.get(), profileControllerProvider.get(), advertisingInteractorProvider.get());
  }
}
