/*
 * Request body for api v5 sending social post photos under "photos_links" and the album under
 * "album_id".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import java.util.List;

import ru.lorrevio.client.model.photo.SocialPostPhoto;

import com.google.gson.annotations.SerializedName;

public class UploadSocialPhotosRequest extends RetrofitRequestApi5 {

    @SerializedName("album_id")
    public String albumId;

    @SerializedName("photos_links")
    public List<SocialPostPhoto> photos;

}
