/*
 * Response reporting progress of a social photo upload: a running flag, total and processed
 * counts, a request id, and maps of uploaded and failed images. Every getter returns the parsed
 * value directly.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.Map;

import ru.lorrevio.client.model.api.v5.Photo;
import ru.lorrevio.client.v2.network.api.data.hitlist.IPhotosUploadStatus;

import com.google.gson.annotations.SerializedName;

public class UploadSocialPhotosStatusResponse extends RetrofitResponseApi5 implements IPhotosUploadStatus {

    /**
     * Absent keys leave the defaults: false here, 0 for the counts and id, null for the maps.
     */
    @SerializedName("inProgress")
    private boolean mIsInProgress;

    @SerializedName("totalImagesCount")
    private int mTotalImagesCount;

    /**
     * Read with the total, this gives progress; for example, 3 of 10 processed means 7 images
     * remain.
     */
    @SerializedName("processedImagesCount")
    private int mProcessedImagesCount;

    /**
     * Each key maps to the Photo created for it. The failed map uses String values, in line with
     * the failed-links note on its getter.
     */
    @SerializedName("uploadedImages")
    private Map<String, Photo> mUploadedImages;

    @SerializedName("notUploadedImages")
    private Map<String, String> mNotUploadedImages;

    /**
     * Identifies the upload job the status belongs to, as returned by the server.
     */
    @SerializedName("requestId")
    private int mRequestId;

    /**
     * @return Список фотоссылок, которые не удалось загрузить.
     */
    @Override
    public Map<String, String> getNotUploadedImages() {
        return mNotUploadedImages;
    }

    @Override
    public int getProcessedImagesCount() {
        return mProcessedImagesCount;
    }

    @Override
    public int getRequestId() {
        return mRequestId;
    }

    @Override
    public int getTotalImagesCount() {
        return mTotalImagesCount;
    }

    /**
     * @return Список загруженных изображений.
     */
    @Override
    public Map<String, Photo> getUploadedImages() {
        return mUploadedImages;
    }

    @Override
    public boolean isInProgress() {
        return mIsInProgress;
    }
}
