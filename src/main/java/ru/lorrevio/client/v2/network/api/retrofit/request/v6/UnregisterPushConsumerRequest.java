package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Class representation of {@code unregisterPushConsumer} request for Retrofit REST client
 */
public class UnregisterPushConsumerRequest extends RetrofitRequestApi6 {
    /**
     * Null until the caller assigns it; no constructor sets it.
     */
    @SerializedName("token")
    public String token;
}
