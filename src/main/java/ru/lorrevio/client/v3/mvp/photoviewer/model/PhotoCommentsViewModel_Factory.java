/*
 * Builds PhotoCommentsViewModel instances for Dagger from six providers covering comments,
 * profiles, photo albums, encounters, notices and the account gateway. Each get() call passes the
 * stored providers to provideInstance, which resolves them and hands the results to a new view
 * model. The factory keeps no view model between calls. newPhotoCommentsViewModel is for callers
 * that already hold resolved dependencies and does not use the providers.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.CommentController;
import ru.lorrevio.client.v3.domain.controller.EncountersController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class PhotoCommentsViewModel_Factory implements Factory<PhotoCommentsViewModel> {
  /**
   * The constructor assigns each of the six provider fields once and nothing replaces them, so
   * every get() call draws from the same providers.
   */
  public final Provider<CommentController> commentControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public final Provider<EncountersController> encountersControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * No argument is checked here. A null provider shows up only later, as a NullPointerException
   * when get() calls it.
   */
  public PhotoCommentsViewModel_Factory(
      Provider<CommentController> commentControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<EncountersController> encountersControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.commentControllerProvider = commentControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.encountersControllerProvider = encountersControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public PhotoCommentsViewModel get() {
    // Every call asks each provider again. Whether view models share these dependencies depends on
    // how each provider is scoped, not on this factory.
    return provideInstance(commentControllerProvider, profileControllerProvider, photoAlbumControllerProvider, encountersControllerProvider, noticeControllerProvider, accountGatewayProvider);
  }

  /**
   * Static equivalent of the constructor, for places that need a Factory built from providers.
   */
  public static PhotoCommentsViewModel_Factory create(
      Provider<CommentController> commentControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<EncountersController> encountersControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new PhotoCommentsViewModel_Factory(commentControllerProvider, profileControllerProvider, photoAlbumControllerProvider, encountersControllerProvider, noticeControllerProvider, accountGatewayProvider);
  }

  /**
   * Passes already resolved dependencies straight to the constructor, so no provider is consulted.
   */
  public static PhotoCommentsViewModel newPhotoCommentsViewModel(CommentController commentController, ProfileController profileController, PhotoAlbumController photoAlbumController, EncountersController encountersController, NoticeController noticeController, IAccountGateway accountGateway) {
    return new PhotoCommentsViewModel(commentController, profileController, photoAlbumController, encountersController, noticeController, accountGateway);
  }

  /**
   * Calls get() once on each provider, in constructor-parameter order, and passes the results
   * positionally. All six types differ, so a wrong order fails to compile rather than wiring the
   * wrong dependency.
   */
  public static PhotoCommentsViewModel provideInstance(Provider<CommentController> commentControllerProvider, Provider<ProfileController> profileControllerProvider, Provider<PhotoAlbumController> photoAlbumControllerProvider, Provider<EncountersController> encountersControllerProvider, Provider<NoticeController> noticeControllerProvider, Provider<IAccountGateway> accountGatewayProvider) {
    return new PhotoCommentsViewModel(commentControllerProvider.get(), profileControllerProvider.get(), photoAlbumControllerProvider.get(), encountersControllerProvider.get(), noticeControllerProvider.get(), accountGatewayProvider.get());
  }
}
