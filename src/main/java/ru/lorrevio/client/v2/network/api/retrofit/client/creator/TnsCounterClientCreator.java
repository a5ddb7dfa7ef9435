/*
 * Configures a Retrofit client for TnsCounterClient with a fixed endpoint, a default Gson, no SSL
 * check and a TnsCounterClientInterceptor that takes no dependencies, so the creator needs no
 * constructor arguments.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import com.google.gson.Gson;

import ru.lorrevio.client.v2.network.api.retrofit.client.TnsCounterClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.TnsCounterClientInterceptor;

import okhttp3.Interceptor;
import com.google.gson.GsonBuilder;

public class TnsCounterClientCreator extends ApiClientCreator<TnsCounterClient> {

    public TnsCounterClientCreator () {
        super(TnsCounterClient.class);
    }

    @Override
    public String getEndpoint() {
        // Returned as written; ApiClientCreator passes it to Retrofit's baseUrl on the first
        // build.
        return " http://www.tns-counter.ru/";
    }

    @Override
    public Gson getGson() {
        return new GsonBuilder().create();
    }

    @Override
    public Interceptor createRequestInterceptor() {
        return new TnsCounterClientInterceptor();
    }

    @Override
    public boolean needSSLCheck() {
        return false;
    }

    @Override
    public String getLogTag() {
        return "TNS_COUNTER";
    }
}
