/*
 * Returns the photo parsed from the "photo" key through the photo holder interface; the getter is
 * nullable, so callers must handle a reply without one.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import androidx.annotation.Nullable;

import ru.lorrevio.client.model.api.IPhoto;
import ru.lorrevio.client.model.api.IPhotoHolder;
import ru.lorrevio.client.model.api.v5.Photo;

import com.google.gson.annotations.SerializedName;

public class UploadPhotoResponse extends RetrofitResponseApi5 implements IPhotoHolder {

    @SerializedName("photo")
    private Photo mPhoto;

    @Override
    @Nullable
    public IPhoto getPhoto() {
        return mPhoto;
    }

}
