/*
 * Sets six fields on an UploadPhotoWorker that already exists: scopes, the photo controller, the
 * upload notifier, a LocalBroadcastManager, app settings and the push channel sync. injectMembers
 * resolves each provider and assigns the result through a public static helper. Other code can
 * call those helpers to set a single field without running the whole injector. The helpers write
 * the worker's fields directly, so those fields must stay visible to this package.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.PhotoController;

import unnamed.AppScopes;
import unnamed.AppSettings;
import unnamed.PhotoUploadNotifier;
import unnamed.PushChannelSync;

/**
 * Fills the @Inject fields of an existing UploadPhotoWorker (WorkManager constructs it). The photo
 * controller is set as a Lazy, resolved on its first get().
 */
public final class UploadPhotoWorker_MembersInjector implements MembersInjector<UploadPhotoWorker> {
  public final Provider<AppScopes> scopesProvider;

  public final Provider<PhotoController> photoAlbumControllerProvider;

  public final Provider<PhotoUploadNotifier> uploadPhotoRepositoryProvider;

  /**
   * Supplies a LocalBroadcastManager, which injectPhotoSettings stores in the worker's
   * photoSettings field.
   */
  public final Provider<LocalBroadcastManager> photoSettingsProvider;

  public final Provider<AppSettings> appSettingsGatewayProvider;

  /**
   * Supplies the PushChannelSync that ends up in the worker's notificationChannelController field.
   */
  public final Provider<PushChannelSync> notificationChannelControllerProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public UploadPhotoWorker_MembersInjector(Provider<AppScopes> scopesProvider,
      Provider<PhotoController> photoAlbumControllerProvider,
      Provider<PhotoUploadNotifier> uploadPhotoRepositoryProvider,
      Provider<LocalBroadcastManager> photoSettingsProvider,
      Provider<AppSettings> appSettingsGatewayProvider,
      Provider<PushChannelSync> notificationChannelControllerProvider) {
    this.scopesProvider = scopesProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.uploadPhotoRepositoryProvider = uploadPhotoRepositoryProvider;
    this.photoSettingsProvider = photoSettingsProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.notificationChannelControllerProvider = notificationChannelControllerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, and builds a new one on each
   * call.
   */
  public static MembersInjector<UploadPhotoWorker> create(Provider<AppScopes> scopesProvider,
      Provider<PhotoController> photoAlbumControllerProvider,
      Provider<PhotoUploadNotifier> uploadPhotoRepositoryProvider,
      Provider<LocalBroadcastManager> photoSettingsProvider,
      Provider<AppSettings> appSettingsGatewayProvider,
      Provider<PushChannelSync> notificationChannelControllerProvider) {
    return new UploadPhotoWorker_MembersInjector(scopesProvider, photoAlbumControllerProvider,
        uploadPhotoRepositoryProvider, photoSettingsProvider, appSettingsGatewayProvider,
        notificationChannelControllerProvider);
  }

  @Override
  public void injectMembers(UploadPhotoWorker instance) {
    // Fields are set in a fixed order, scopes first. If a provider throws, the fields before it
    // are already set and the ones after it are left untouched.
    injectScopes(instance, scopesProvider.get());
    // DoubleCheck.lazy wraps the provider, so no controller is built during injection. After its
    // first resolution, the Lazy returns that same instance for this worker on later get() calls,
    // even across threads.
    injectPhotoAlbumController(instance, DoubleCheck.lazy(photoAlbumControllerProvider));
    injectUploadPhotoRepository(instance, uploadPhotoRepositoryProvider.get());
    injectPhotoSettings(instance, photoSettingsProvider.get());
    injectAppSettingsGateway(instance, appSettingsGatewayProvider.get());
    injectNotificationChannelController(instance, notificationChannelControllerProvider.get());
  }

  /**
   * Each helper is a plain assignment with no null check, so passing null simply stores null in
   * the field.
   */
  public static void injectScopes(UploadPhotoWorker instance, AppScopes scopes) {
    instance.scopes = scopes;
  }

  public static void injectPhotoAlbumController(UploadPhotoWorker instance,
      Lazy<PhotoController> photoAlbumController) {
    instance.photoAlbumController = photoAlbumController;
  }

  public static void injectUploadPhotoRepository(UploadPhotoWorker instance,
      PhotoUploadNotifier uploadPhotoRepository) {
    instance.uploadPhotoRepository = uploadPhotoRepository;
  }

  public static void injectPhotoSettings(UploadPhotoWorker instance,
      LocalBroadcastManager photoSettings) {
    instance.photoSettings = photoSettings;
  }

  public static void injectAppSettingsGateway(UploadPhotoWorker instance,
      AppSettings appSettingsGateway) {
    instance.appSettingsGateway = appSettingsGateway;
  }

  public static void injectNotificationChannelController(UploadPhotoWorker instance,
      PushChannelSync notificationChannelController) {
    instance.notificationChannelController = notificationChannelController;
  }
}
