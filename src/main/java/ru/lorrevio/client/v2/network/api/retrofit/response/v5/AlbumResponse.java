/*
 * Gson-mapped API reply that adds an "album" object to the shared v5 response fields and returns
 * it through the album holder interface.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.model.api.IAlbum;
import ru.lorrevio.client.model.api.v5.Album;
import ru.lorrevio.client.v2.network.api.data.holder.IAlbumHolder;

import com.google.gson.annotations.SerializedName;

public class AlbumResponse extends RetrofitResponseApi5 implements IAlbumHolder {

    @SerializedName("album")
    private Album mAlbum;

    @Override
    public IAlbum getAlbum() {
        return mAlbum;
    }
}
