/*
 * Request body for api v6 whose public fields callers fill directly; the field versionOs goes out
 * under "osVersion", and dev is a boolean.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Class representation of registerPushConsumer request for Retrofit REST client
 */
public class RegisterPushConsumerRequest extends RetrofitRequestApi6 {
    @SerializedName("token")
    public String token;
    @SerializedName("language")
    public String language;
    @SerializedName("dev")
    public boolean dev;
    @SerializedName("osVersion")
    public String versionOs;
}
