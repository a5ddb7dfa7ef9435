/*
 * Runs photo uploads on its own background-priority looper thread. A caller starts the thread,
 * then calls uploadPhoto, which blocks until onLooperPrepared has created the handler and then
 * posts the UploadItem as a message. The handler callback asks the API for an upload URL through
 * UploadPhotoMethod. Its response handler uploads the file with PhotoUploadUtils, parses the
 * answer, moves the item from UPLOADING to UPLOAD_FINISHED or UPLOAD_ERROR, and reports each stage
 * through the UploadStatusCallback passed to the constructor.
 */
package ru.lorrevio.client.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.UploadItem;
import ru.lorrevio.client.model.UploadItem.State;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.PhotoUploadUtils;

public class UploadWorker extends HandlerThread {

    private static final String TAG = UploadWorker.class.getSimpleName();

    /**
     * Keys read from the upload answer: an "errors" object marks failure, and its "internal"
     * string becomes the error message.
     */
    private static final String ERRORS_JSON_KEY = "errors";
    private static final String INTERNAL_JSON_KEY = "internal";

    private Context mContext;
    /**
     * Null until onLooperPrepared sets it under the lock on this; uploadPhoto waits on that same
     * lock for it.
     */
    private Handler mHttpHandler;
    private UploadStatusCallback mUploadStatusCallback;

    /**
     * Runs for each posted message on this thread's looper; msg.obj must be an UploadItem.
     * Returning true marks the message as handled.
     */
    private Handler.Callback mHttpCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            UploadItem uploadItem = (UploadItem) msg.obj;
            Bundle getParams = new Bundle();
            getParams.putString("albumId", uploadItem.mAlbumId);
            final UploadPhotoMethod uploadPhotoMethod = new UploadPhotoMethod(uploadItem);
            uploadPhotoMethod.execute(mContext, UploadPhotoMethod.ACTION, false, getParams, null);
            return true;
        }
    };

    /**
     * error is used when the server answer carries errors, and exception when the answer cannot be
     * read as expected. updateProgress is not called here; the callback is handed to
     * PhotoUploadUtils.
     */
    public interface UploadStatusCallback {
        void startUpload(UploadItem item);

        void finishUpload(UploadItem item);

        void error(String message, UploadItem item);

        void exception(UploadItem item);

        void updateProgress(int progress);
    }

    private class UploadPhotoMethod extends AbstractMambaAPIMethod {

        public static final String ACTION = "api.method.uploadphoto.get.action";
        public static final String RESPONSE = "api.method.uploadphoto.get.response";
        public static final String CONTROLLER_NAME = "UploadPhoto";

        private UploadItem mUploadItem;

        public UploadPhotoMethod(UploadItem uploadItem) {
            super(HttpMethod.GET, CONTROLLER_NAME);
            mUploadItem = uploadItem;
        }

        @Override
        protected void processApiResponse(Context ctx, JSONObject json) throws JSONException {
            JSONObject getUploadUrlJson = json;
            final String uploadUrl = getUploadUrlJson.getString("uploadUrl");

            if (mUploadItem == null) {
                return;
            }
            mUploadItem.mState = UploadItem.State.UPLOADING;
            mUploadStatusCallback.startUpload(mUploadItem);
            final String answer = PhotoUploadUtils
                    .uploadPhoto(uploadUrl, mUploadItem.mUrl, mUploadStatusCallback);
            LogHelper.i("PhotoUploadService", "answer: " + answer);
            try {
                JSONObject jsonResponse = new JSONObject(answer);
                if (jsonResponse.has(ERRORS_JSON_KEY)) {
                    JSONObject errors = jsonResponse.getJSONObject(ERRORS_JSON_KEY);
                    mUploadItem.mState = UploadItem.State.UPLOAD_ERROR;
                    // A missing "internal" key throws into the catch below, so {"errors":{}} ends
                    // in exception(item), while {"errors":{"internal":"x"}} ends in error("x",
                    // item).
                    mUploadStatusCallback.error(errors.getString(INTERNAL_JSON_KEY), mUploadItem);
                } else {
                    // Any JSON object without "errors", even {}, counts as success.
                    mUploadItem.mState = UploadItem.State.UPLOAD_FINISHED;
                    mUploadStatusCallback.finishUpload(mUploadItem);
                }
            } catch (JSONException e) {
                LogHelper.e(TAG, "", e);
                mUploadItem.mState = UploadItem.State.UPLOAD_ERROR;
                mUploadStatusCallback.exception(mUploadItem);
            }
        }
    }

    /**
     * Only configures the thread. start() must be called before uploadPhoto, or its isAlive check
     * drops the item.
     */
    public UploadWorker(Context context, UploadStatusCallback uploadStatusCallback) {
        super(TAG, Process.THREAD_PRIORITY_BACKGROUND);
        mUploadStatusCallback = uploadStatusCallback;
        mContext = context;
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        synchronized (this) {
            mHttpHandler = new Handler(getLooper(), mHttpCallback);
            notifyAll();
        }
    }

    public void uploadPhoto(UploadItem uploadItem) {
        // If the thread is not started yet or has already finished, the item is dropped without
        // any callback.
        if (!isAlive()) {
            return;
        }
        // Wait until the looper thread has created the handler
        synchronized (this) {
            // Rechecked after each wake-up, together with isAlive.
            while (isAlive() && mHttpHandler == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    LogHelper.e(TAG, "", e);
                }
            }
        }
        if (mHttpHandler != null) {
            // Messages are handled in arrival order on this thread's looper.
            Message message = mHttpHandler.obtainMessage();
            message.obj = uploadItem;
            mHttpHandler.sendMessage(message);
        }
    }
}
