/*
 * Turns addCookies into a pass-through, so prepareRequest adds neither cookies nor the common
 * headers.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.interceptor;

import okhttp3.Request;

/**
 * Куки к запросу не добавляются.
 */
public class TnsCounterClientInterceptor extends ApiClientInterceptor {

    @Override
    public Request addCookies(Request request) {
        return request;
    }

}
