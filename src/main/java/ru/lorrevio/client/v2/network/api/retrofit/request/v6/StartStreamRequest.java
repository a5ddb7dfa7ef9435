/*
 * Gson request body with the stream access type under accessType and a viewer id under
 * privateViewerId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import ru.lorrevio.client.model.api.StreamAccessType;

import com.google.gson.annotations.SerializedName;

/**
 * Сообщить, что пользователь готов вести трансляцию
 */

public class StartStreamRequest extends RetrofitRequestApi6 {

    @SerializedName("accessType")
    public StreamAccessType mAccessType;

    /**
     * As a primitive int it is always present in the JSON.
     */
    @SerializedName("privateViewerId")
    public int mPrivateViewerId;

    public StartStreamRequest(StreamAccessType accessType, int privateViewerId) {
        mAccessType = accessType;
        mPrivateViewerId = privateViewerId;
    }
}
