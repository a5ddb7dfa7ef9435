/*
 * Configures an API client creator for InstagramAuthClient. It supplies an interceptor built from
 * the account gateway, a default Gson, the auth base address and a log tag. InstagramClientCreator
 * differs only in the client type and the base address.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import com.google.gson.Gson;

import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.InstagramClientInterceptor;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import com.google.gson.GsonBuilder;
import okhttp3.Interceptor;

public class InstagramAuthCreator extends ApiClientCreator<InstagramAuthClient> {

    private final IAccountGateway mAccountGateway;

    public InstagramAuthCreator(IAccountGateway accountGateway) {
        super(InstagramAuthClient.class);

        mAccountGateway = accountGateway;
    }

    @Override
    public Interceptor createRequestInterceptor() {
        return new InstagramClientInterceptor(mAccountGateway);
    }

    @Override
    public Gson getGson() {
        // Builds a new default Gson on every call, with no custom type adapters.
        return new GsonBuilder().create();
    }

    @Override
    public String getEndpoint() {
        // The trailing slash lets Retrofit resolve the relative oauth/access_token path beneath
        // this base.
        return "https://api.instagram.com/";
    }

    @Override
    public String getLogTag() {
        // InstagramClientCreator returns the same tag, so both creators report under one name.
        return "INSTAGRAM_API";
    }

    @Override
    public boolean needSSLCheck() {
        return false;
    }
}
