/*
 * Wraps a JSON object whose "data" array Gson maps to a list of photos; the list stays null when
 * the key is absent.
 */
package ru.lorrevio.client.social.facebook.model.photo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacebookPhotosResponse {

    @SerializedName("data")
    public List<FacebookPhoto> photos;

    public List<FacebookPhoto> getPhotos() {
        return photos;
    }

}
