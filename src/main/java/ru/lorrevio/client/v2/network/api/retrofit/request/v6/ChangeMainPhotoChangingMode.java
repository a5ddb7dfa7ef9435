/*
 * Request body for api v6 that sends the given MainPhotoChangingMode under "mode", fixed at
 * construction with no setter.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode;

import com.google.gson.annotations.SerializedName;

public class ChangeMainPhotoChangingMode extends RetrofitRequestApi6{
    @SerializedName("mode")
    private MainPhotoChangingMode mMode;

    public ChangeMainPhotoChangingMode(MainPhotoChangingMode mode) {
        mMode = mode;
    }
}
