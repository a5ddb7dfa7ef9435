package ru.lorrevio.client.v2.network.api.retrofit.response;

import ru.lorrevio.client.v2.network.api.data.IResponse;

/**
 * A body that Retrofit parsed from an API response.
 */
public interface RetrofitResponse extends IResponse {

    /**
     * Called once the body is parsed, before it is handed on.
     */
    void preprocess();
}
