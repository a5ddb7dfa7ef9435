/*
 * Request body listing photo ids, serialized by Gson as albumId and photoIds, and optionally tied
 * to an album.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoIdsRequest extends RetrofitRequestApi5 {

    @SerializedName("albumId")
    public int mAlbumId;

    @SerializedName("photoIds")
    public List<Integer> mPhotoIds;

    /**
     * Creates default photosRequest
     */
    public PhotoIdsRequest(List<Integer> photoIds) {
        // Delegates with album id 0, so the body always carries an albumId field.
        this(0, photoIds);
    }

    public int getAlbumId() {
        return mAlbumId;
    }

    /**
     * Nullable because the constructors store the list exactly as passed, including null.
     */
    @Nullable
    public List<Integer> getPhotoIds() {
        return mPhotoIds;
    }

    /**
     * Creates album photosRequest
     */
    public PhotoIdsRequest(int albumId, List<Integer> photoIds) {
        mAlbumId = albumId;
        mPhotoIds = photoIds;
    }
}
