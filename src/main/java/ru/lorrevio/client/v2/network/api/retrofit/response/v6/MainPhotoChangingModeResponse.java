/*
 * Delivers the main photo changing mode sent by the server, read from the "mode" key into a
 * MainPhotoChangingMode; null when the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode;
import ru.lorrevio.client.v2.network.api.data.IMainPhotoChangingMode;

import com.google.gson.annotations.SerializedName;

public class MainPhotoChangingModeResponse extends RetrofitResponseApi6 implements IMainPhotoChangingMode {

    @SerializedName("mode")
    private MainPhotoChangingMode mMode;

    @Override
    public MainPhotoChangingMode getMode() {
        return mMode;
    }
}
