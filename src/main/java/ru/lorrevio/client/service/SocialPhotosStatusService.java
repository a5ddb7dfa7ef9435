/*
 * Tracks an upload of photos from social networks by polling the server until it reports
 * completion, and keeps a foreground notification updated along the way. onStartCommand reads the
 * request id, owner, album and default-album flag from the intent, creates the notification and
 * posts the first poll task to a handler. Each PollUploadStatusTask sends one status request. Its
 * UploadStatusCallback then does one of three things: it shows progress and schedules a fresh task
 * 15 seconds later, it retries after the same delay on error, or it shows the final counts.
 * Progress and completion are also sent as local broadcasts on ACTION, and completion posts a data
 * update on the app event bus.
 */
package ru.lorrevio.client.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.SocialPhotoUploadNotification;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.event.AppEventBus;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.data.hitlist.IPhotosUploadStatus;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.view.photoupload.PhotoEventProperties;

/**
 * Сервис проверяет статус загрузки фото из социальных сетей
 */
public class SocialPhotosStatusService extends Service {

    private static final String LOG_TAG = SocialPhotosStatusService.class.getSimpleName();

    public static final String ACTION = "ru.lorrevio.client.service.SocialPhotosStatusService";
    public static final String EXTRA_SOCIAL_PHOTOS_REQUEST_ID = "EXTRA_SOCIAL_PHOTOS_REQUEST_ID";
    public static final String EXTRA_SOCIAL_PHOTOS_NOTIFICATION_CALLEE = "EXTRA_SOCIAL_PHOTOS_NOTIFICATION_CALLEE";
    public static final String EXTRA_ALBUM_ID = "EXTRA_SOCIAL_PHOTOS_ALBUM_ID";
    public static final String EXTRA_FOR_DEFAULT_ALBUM = "EXTRA_SOCIAL_PHOTOS_FOR_DEFAULT_ALBUM";

    public static final String IS_COMPLETE_KEY = "is_complete";

    @Inject
    IAccountGateway mAccountGateway;
    @Inject
    MambaNetworkManager mNetworkManager;
    @Inject
    NotificationController mNotificationController;

    private SocialPhotoUploadNotification mNotification;

    /**
     * Tasks are posted to the looper of the thread that constructs the service, so the polling
     * tasks run on that thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so clients interact through start commands and the broadcasts.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Инъекция зависимостей
        Injector.getAppComponent()
                .inject(this);

        // Получение идентификатора запроса и наименования владельца
        final int requestId = intent
                .getIntExtra(EXTRA_SOCIAL_PHOTOS_REQUEST_ID, Integer.MIN_VALUE);
        // A missing owner extra yields -1, which maps to USER_PHOTOS below; a non-negative value
        // is used as an ordinal, e.g. 1 selects CHAT_ATTACHMENTS.
        final int ownerIndex = intent
                .getIntExtra(EXTRA_SOCIAL_PHOTOS_NOTIFICATION_CALLEE, -1);
        // -2 означает, что альбом не указан
        final int albumId = intent
                .getIntExtra(EXTRA_ALBUM_ID, -2);
        final boolean forDefaultAlbum = intent
                .getBooleanExtra(EXTRA_FOR_DEFAULT_ALBUM, false);

        // Integer.MIN_VALUE marks a missing request id; in that case no notification is created
        // and nothing is polled.
        if(requestId != Integer.MIN_VALUE) {
            // Получение наименования владельца
            final SocialPhotosStatusNotificationCallee callee =
                    ownerIndex < 0 ? SocialPhotosStatusNotificationCallee.USER_PHOTOS : SocialPhotosStatusNotificationCallee.values()[ownerIndex];

            // Создание экземпляра уведомления о загрузки
            mNotification = mNotificationController
                    .createSocialPhotoUploadNotification(callee);

            // Запуск проверки статуса
            showInitialNotification();
            // The first poll runs as soon as the handler processes it, with no initial delay;
            // later polls are scheduled by the callback.
            mHandler.post(newPollTask(requestId, albumId, forDefaultAlbum));
        }

        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return Service.START_NOT_STICKY;
    }

    private Runnable newPollTask(int requestId, int albumId, boolean forDefaultAlbum) {
        return new PollUploadStatusTask(this, requestId, albumId, forDefaultAlbum);
    }

    private void notifyComplete(final boolean complete) {
        LogHelper.d(LOG_TAG, "Notify complete: " + complete);

        // Receivers registered for ACTION through LocalBroadcastManager read IS_COMPLETE_KEY; the
        // broadcast stays inside the app process.
        final Intent intent = new Intent(ACTION);
        intent.putExtra("EXTRA_IS_DATA_RESPONSE", true);
        intent.putExtra(IS_COMPLETE_KEY, complete);
        intent.putExtra(ACTION, "empty");

        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
    }

    private void showInitialNotification() {
        mNotification.showInit();
        mNotification.useAsForeground(this);
    }

    private void showProgress(final int current, final int total) {
        mNotification.showProgress(current, total);
        notifyComplete(false);
    }

    private void showDone(final int success, final int error, int albumId, boolean forDefaultAlbum) {
        // Passes the failure count and the total processed: 3 uploaded and 1 failed gives
        // showDone(1, 4) on the notification.
        mNotification.showDone(error, success + error);
        mNotification.cancelForeground(this);
        notifyComplete(true);

        Bundle data = new Bundle();
        // The default-album flag takes precedence; an album id is written only when it differs
        // from the -2 sentinel, otherwise the bundle stays empty.
        if (forDefaultAlbum) {
            PhotoEventProperties.writeArgs(true, data);
        } else if (albumId != -2) {
            PhotoEventProperties.writeArgs(albumId, true, data);
        }

        AppEventBus.getInstance()
                .notifyDataUpdate(4, 36, data);
    }

    /**
     * Carries the polling parameters through the task it was created for, so a rescheduled poll
     * keeps the same request id and album settings.
     */
    private static class UploadStatusCallback extends ApiResponseCallback<IPhotosUploadStatus> {

        private final PollUploadStatusTask mTask;

        protected UploadStatusCallback(PollUploadStatusTask task) {
            mTask = task;
        }

        @Override
        public void onApiResponse(IPhotosUploadStatus response) {
            if(response.isInProgress()) {
                mTask.service.showProgress(
                        response.getProcessedImagesCount(),
                        response.getTotalImagesCount()
                );
                // The new task copies the same request id and album settings; returning here skips
                // the completion path.
                mTask.service.mHandler.postDelayed(mTask.service.newPollTask(mTask.requestId, mTask.albumId, mTask.forDefaultAlbum), 15*1000L);
                return;
            }

            // Null image lists count as zero, so a finished response without lists ends with 0
            // uploaded and 0 failed.
            final int uploaded = response.getUploadedImages() == null ? 0 : response.getUploadedImages().size();
            final int notUploaded = response.getNotUploadedImages() == null ? 0 : response.getNotUploadedImages().size();
            mTask.service.showDone(uploaded, notUploaded, mTask.albumId, mTask.forDefaultAlbum);
        }

        @Override
        public void onError(ApiError error) {
            // Повторный запрос статуса через 15 секунд
            mTask.service.mHandler.postDelayed(mTask.service.newPollTask(mTask.requestId, mTask.albumId, mTask.forDefaultAlbum), 15*1000L);
        }

    }

    /**
     * Performs one status request per run; it holds the service and the request parameters so the
     * callback can reschedule an identical poll.
     */
    private static class PollUploadStatusTask implements Runnable {

        private final SocialPhotosStatusService service;
        private final int requestId;
        private final int albumId;
        private final boolean forDefaultAlbum;

        public PollUploadStatusTask(SocialPhotosStatusService service, int requestId, int albumId, boolean forDefaultAlbum) {
            this.service = service;
            this.requestId = requestId;
            this.albumId = albumId;
            this.forDefaultAlbum = forDefaultAlbum;
        }

        @Override
        public void run() {
            // Each run creates a new callback bound to this task, so each response is handled with
            // the parameters that produced its request.
            service.mNetworkManager.getSocialPhotosUploadStatus(requestId, new UploadStatusCallback(this));
        }

    }

}
