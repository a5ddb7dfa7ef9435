package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.ApiField;

/**
 * Вернуть фотографию в фотолинию с указанием количества просмотров
 */

public class AddToPhotolineRequest extends RetrofitRequestApi6 {

    @ApiField("photoId")
    public long mPhotoId;

    @ApiField("numberOfViews")
    public int mNumberOfViews;

    @ApiField("text")
    public String mText;

    /**
     * All three values are sent as given. Neither numberOfViews nor text is checked here.
     */
    public AddToPhotolineRequest(long mPhotoId, int numberOfViews, String text) {
        this.mPhotoId = mPhotoId;
        mNumberOfViews = numberOfViews;
        mText = text;
    }
}
