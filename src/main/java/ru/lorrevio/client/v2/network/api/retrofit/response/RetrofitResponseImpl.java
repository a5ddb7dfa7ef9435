package ru.lorrevio.client.v2.network.api.retrofit.response;

/**
 * A response body with nothing to preprocess, for calls whose body carries no data of its own.
 */
public class RetrofitResponseImpl implements RetrofitResponse {

    @Override
    public void preprocess() {
    }
}
