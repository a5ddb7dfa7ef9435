/*
 * Exposes the "requestId" value of a v5 reply as a generic id through the id holder interface; it
 * is zero when the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.holder.IIdHolder;

import com.google.gson.annotations.SerializedName;

public class UploadSocialPhotosResponse extends RetrofitResponseApi5 implements IIdHolder {

    @SerializedName("requestId")
    private long mRequestId;

    @Override
    public long getId() {
        return mRequestId;
    }
}
