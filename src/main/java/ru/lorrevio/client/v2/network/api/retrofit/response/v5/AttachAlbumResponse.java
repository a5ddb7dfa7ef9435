/*
 * Extends the album reply with two integer limits read from "maxPhotosInAlbum" and
 * "maxPhotosMessage"; if a key is absent, its field keeps the int default of zero.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder;

import com.google.gson.annotations.SerializedName;

public class AttachAlbumResponse extends AlbumResponse implements IAttachAlbumHolder {

    @SerializedName("maxPhotosInAlbum")
    private int mMaxPhotosInAlbum;
    @SerializedName("maxPhotosMessage")
    private int mMaxPhotosInMessage;

    @Override
    public int getMaxPhotosInAlbum() {
        return mMaxPhotosInAlbum;
    }

    @Override
    public int getMaxPhotosInMessage() {
        return mMaxPhotosInMessage;
    }


}
