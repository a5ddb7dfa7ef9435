package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.d6f;

/**
 * Class representation of {@code unregisterPushConsumer} request for Retrofit REST client
 */
public class UnregisterPushConsumerRequest extends RetrofitRequestApi6 {
    /**
     * Null until the caller assigns it; no constructor sets it.
     */
    @d6f("token")
    public String token;
}
