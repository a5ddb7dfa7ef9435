package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.d6f;

/**
 * Class representation of registerPushConsumer request for Retrofit REST client
 */
public class RegisterPushConsumerRequest extends RetrofitRequestApi6 {
    @d6f("token")
    public String token;
    @d6f("language")
    public String language;
    /**
     * Defaults to false.
     */
    @d6f("dev")
    public boolean dev;
    /**
     * Annotated osVersion while the Java field is versionOs.
     */
    @d6f("osVersion")
    public String versionOs;
}
