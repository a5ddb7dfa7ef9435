/*
 * Gson request body serialised with the keys photoId, numberOfViews and text, which carries the
 * view count for the photo's return to the photoline.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Вернуть фотографию в фотолинию с указанием количества просмотров
 */

public class AddToPhotolineRequest extends RetrofitRequestApi6 {

    @SerializedName("photoId")
    public long mPhotoId;

    @SerializedName("numberOfViews")
    public int mNumberOfViews;

    @SerializedName("text")
    public String mText;

    /**
     * All three fields are public and can be changed after construction.
     */
    public AddToPhotolineRequest(long mPhotoId, int numberOfViews, String text) {
        this.mPhotoId = mPhotoId;
        mNumberOfViews = numberOfViews;
        mText = text;
    }
}
