/*
 * Static setters that inject UploadPhotoWorker's dependencies by assigning its fields directly,
 * one field per method, with no checks and no required order between calls.
 */
package unnamed;

import ru.lorrevio.client.v3.domain.controller.PhotoController;
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker;

public final class UploadPhotoWorker_MembersInjector implements MembersInjector<UploadPhotoWorker> {
    /**
     * The fields are assigned from another package, so they must stay public on UploadPhotoWorker.
     */
    public static void injectAppSettingsGateway(UploadPhotoWorker uploadPhotoWorker, AppSettings appSettings) {
        uploadPhotoWorker.appSettingsGateway = appSettings;
    }

    public static void injectPhotoSettings(UploadPhotoWorker uploadPhotoWorker, LocalBroadcastManagerCompat localBroadcastManagerCompat) {
        uploadPhotoWorker.photoSettings = localBroadcastManagerCompat;
    }

    public static void injectNotificationChannelController(UploadPhotoWorker uploadPhotoWorker, PushChannelSync pushChannelSync) {
        uploadPhotoWorker.notificationChannelController = pushChannelSync;
    }

    public static void injectPhotoAlbumController(UploadPhotoWorker uploadPhotoWorker, Provider2<PhotoController> provider2) {
        // Stores the provider itself rather than a PhotoController, so a controller is obtained
        // only when the provider is called.
        uploadPhotoWorker.photoAlbumController = provider2;
    }

    public static void injectScopes(UploadPhotoWorker uploadPhotoWorker, AppScopes appScopes) {
        uploadPhotoWorker.scopes = appScopes;
    }

    public static void injectUploadPhotoRepository(UploadPhotoWorker uploadPhotoWorker, PhotoUploadNotifier photoUploadNotifier) {
        // Overwrites any earlier value; if it is called twice, the last value stays.
        uploadPhotoWorker.uploadPhotoRepository = photoUploadNotifier;
    }
}
