/*
 * Started service that queues photo uploads on an UploadWorker thread and shows their progress in
 * one status-bar notification. Each start command with album id and image URL is checked for an
 * empty URL, file size and the pending cap. The item is added to mUploadItems and handed to the
 * worker. Worker callbacks bump atomic counters for started, finished and failed uploads.
 * showNotification compares finished plus failed with the list size to pick a progress view or a
 * summary. Each item keeps its startId, and a finished item also sends a local broadcast on
 * ACTION.
 */
package ru.lorrevio.client.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.UploadItem;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.PhotoUploadUtils;

public class PhotoUploadService extends Service implements UploadWorker.UploadStatusCallback {

    public static final String ACTION = "ru.lorrevio.client.service.PhotoUploadService";

    private static final String TAG = PhotoUploadService.class.getSimpleName();

    public static final String EXTRA_IMAGE_URL = "image_url";
    public static final String EXTRA_ALBUM_ID = "album_id";
    public static final String EXTRA_PHOTO = "upload_photo";

    /**
     * One fixed id, so every upload updates and replaces the same notification.
     */
    private static final int UPLOAD_MSG_NOTIF = 0x1111;

    private NotificationManager mNotifManager;
    private Notification mNotification;
    private UploadWorker mUploadWorker;

    /**
     * Shared by start commands and worker callbacks, hence synchronized. Items are never removed
     * in this class, so its size counts every item queued during this service instance.
     */
    private final List<UploadItem> mUploadItems = Collections.synchronizedList(new LinkedList<UploadItem>());
    private AtomicInteger mUploadCounter = new AtomicInteger(0);
    private AtomicInteger mUploadFinishCounter = new AtomicInteger(0);
    private AtomicInteger mUploadErrorCounter = new AtomicInteger(0);

    @Override
    public void onCreate() {
        super.onCreate();
        LogHelper.i(TAG, "onCreate()");

        mNotifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The worker thread is created once per service instance and quit in onDestroy.
        mUploadWorker = new UploadWorker(this, this);
        mUploadWorker.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onHandleIntent(intent, startId);
        // Not sticky: if the process is killed, the in-memory queue is not rebuilt by a
        // redelivered intent.
        return Service.START_NOT_STICKY;
    }

    private void onHandleIntent(Intent intent, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_ALBUM_ID) && intent.hasExtra(EXTRA_IMAGE_URL)) {

            final String albumId = intent.getStringExtra(EXTRA_ALBUM_ID);
            String imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);

            if (TextUtils.isEmpty(imageUrl)) {
                Toast.makeText(this, getString(R.string.main_photo_upload_failed), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!PhotoUploadUtils.isCorrectUploadFileSize(imageUrl)) {
                Toast.makeText(this, getString(R.string.too_big_file), Toast.LENGTH_SHORT).show();
                return;
            }

            // synchronizedList locks on itself, so this block makes the cap check and the add one
            // step against concurrent callbacks.
            synchronized (mUploadItems) {
                if (canUploadMore()) {
                    final UploadItem uploadItem = new UploadItem(imageUrl, albumId, startId);
                    mUploadItems.add(uploadItem);
                    mUploadWorker.uploadPhoto(uploadItem);

                    // The first item gets its notification from the startUpload callback; here it
                    // is refreshed only once more than one item is queued.
                    if (mUploadItems.size() > 1) {
                        showNotification();
                    }

                    Toast.makeText(this, getString(R.string.start_photo_upload), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.limit_photo_upload), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        LogHelper.i(TAG, "onDestroy()");
        mUploadWorker.quit();

        super.onDestroy();
    }

    @Override
    public void startUpload(UploadItem object) {
        mUploadCounter.incrementAndGet();
        showNotification();
    }

    @Override
    public void updateProgress(int progress) {
        // Relies on mNotification already built by showNotification; the bar's maximum is 100.
        // defaults 0 keeps progress updates silent.
        mNotification.contentView.setProgressBar(R.id.frame_progress, 100, progress, false);
        mNotification.defaults = 0;
        mNotifManager.notify(UPLOAD_MSG_NOTIF, mNotification);
    }

    @Override
    public void finishUpload(UploadItem object) {
        mUploadFinishCounter.incrementAndGet();
        // The summary replaces the progress view only when this completion is the last outstanding
        // item.
        if (isAllPhotoUploaded()) {
            showNotification();
        }

        // EXTRA_IS_DATA_RESPONSE true makes an AbstractMambaAPIReceiver registered for ACTION
        // route this to onResponseReceive.
        final Intent uploadIntent = new Intent(ACTION);
        uploadIntent.putExtra("EXTRA_IS_DATA_RESPONSE", true);
        uploadIntent.putExtra(ACTION, "empty"); // заглушка вместо данных ответа
        LocalBroadcastManager.getInstance(this).sendBroadcast(uploadIntent);
        // stopSelf with an id stops the service only if that id belongs to the most recent start
        // command.
        stopSelf(object.mStartId);
    }

    @Override
    public void exception(UploadItem object) {
        // Exceptions and reported errors both count as failures toward completion.
        mUploadErrorCounter.incrementAndGet();
        if (isAllPhotoUploaded()) {
            showNotification();
        }
        stopSelf(object.mStartId);
    }

    @Override
    public void error(String error, UploadItem object) {
        mUploadErrorCounter.incrementAndGet();
        if (isAllPhotoUploaded()) {
            showNotification();
        }
        stopSelf(object.mStartId);
    }

    /**
     * Only items still in state NONE count, so at most 10 may wait. With 10 waiting, the eleventh
     * is rejected; items in other states do not block new ones.
     */
    private boolean canUploadMore() {
        int count = 0;
        if (mUploadItems.size() > 0) {
            for (UploadItem item : mUploadItems){
                if (item.mState == UploadItem.State.NONE) {
                    count++;
                }
            }
        }

        return count < 10;
    }

    private boolean isAllPhotoUploaded() {
        // With 3 items, 2 finished and 1 failed, 3 equals 3 and the batch is complete.
        return (mUploadErrorCounter.get() + mUploadFinishCounter.get()) == mUploadItems.size();
    }

    private void showNotification() {
        final int sizeUploaded = mUploadItems.size();
        if (sizeUploaded > 0) {
            if (isAllPhotoUploaded()) {
                final String msgComplete;
                if (mUploadErrorCounter.get() == 0) {
                    msgComplete = getString(R.string.photo_uploaded, sizeUploaded);
                } else {
                    // With 5 items and 2 errors, the summary reports 3 uploaded and 2 failed.
                    int uploadWithoutErrorsCount = sizeUploaded - mUploadErrorCounter.get();
                    msgComplete = getString(R.string.photo_uploaded_with_error, uploadWithoutErrorsCount, mUploadErrorCounter.get());
                }
                createNotification(msgComplete, false);

            } else {
                // Shows how many uploads have started out of all queued items.
                final String msgUploading = getString(R.string.photo_uploading, mUploadCounter.get(), mUploadItems.size());
                createNotification(msgUploading, true);
            }

            mNotifManager.notify(UPLOAD_MSG_NOTIF, mNotification);
        }
    }

    /**
     * Rebuilds the notification from scratch each time. progress true gives an ongoing
     * notification with a visible bar; false gives an auto-cancelling one with the bar hidden.
     */
    private void createNotification(final String msg, boolean progress) {
        // The own profile (with its photos) is the account screen.
        Intent intent = new AccountActivity.Screen(null, null).getIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mNotification = new Notification(R.drawable.ic_push, msg, System.currentTimeMillis());
        mNotification.sound = null;
        mNotification.vibrate = null;
        mNotification.contentView = getRemoteView(msg);
        // Request code 0 with FLAG_UPDATE_CURRENT, so each rebuild reuses and updates the same
        // PendingIntent.
        mNotification.contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.flags |= (progress ? Notification.FLAG_ONGOING_EVENT : Notification.FLAG_AUTO_CANCEL);
        mNotification.contentView.setViewVisibility(R.id.frame_progress, progress ? View.VISIBLE : View.GONE);
    }

    private RemoteViews getRemoteView(final String msg) {
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.status_bar_upload_notif);
        remoteViews.setImageViewResource(R.id.iv_icon, R.drawable.ic_push);
        remoteViews.setTextViewText(R.id.msg, msg);
        // The time shown is when this view was built, so it moves with each refresh.
        remoteViews.setTextViewText(R.id.time, DateUtils.formatDateTime(this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));
        return remoteViews;
    }
}
