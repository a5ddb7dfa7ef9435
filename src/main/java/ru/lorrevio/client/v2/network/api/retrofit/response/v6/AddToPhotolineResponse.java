/*
 * Gson-filled response for returning a photo to the photoline. It holds an id, a num, the photo
 * under the JSON key photoUrls and a profile under user, and its getters return the fields as
 * stored.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.model.api.v6.Photo;
import ru.lorrevio.client.model.api.v6.Profile;

import com.google.gson.annotations.SerializedName;

/**
 * Вернуть фотографию в фотолинию с указанием количества просмотров
 */

public class AddToPhotolineResponse extends RetrofitResponseApi6 {

    /**
     * Primitive fields stay 0 when their key is absent.
     */
    @SerializedName("id")
    public long mId;

    @SerializedName("num")
    public int mNum;

    @SerializedName("photoUrls")
    public Photo mPhoto;

    @SerializedName("user")
    public Profile mUser;

    public long getId() {
        return mId;
    }

    public int getNum() {
        return mNum;
    }

    public Photo getPhoto() {
        return mPhoto;
    }

    public Profile getUser() {
        return mUser;
    }
}
