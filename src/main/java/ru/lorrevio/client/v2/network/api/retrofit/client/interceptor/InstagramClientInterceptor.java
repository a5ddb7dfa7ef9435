/*
 * Adds the current Instagram user's access token to each outgoing request URL as a query
 * parameter. It then passes the rewritten request on to the parent interceptor's preparation. The
 * token is read from the account gateway on every call, so a changed or removed user takes effect
 * on the next request.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.interceptor;

import androidx.annotation.Nullable;

import okhttp3.HttpUrl;
import okhttp3.Request;

import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramUser;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public class InstagramClientInterceptor extends ApiClientInterceptor {
    private static final String ACCESS_TOKEN_QUERY_PARAM = "access_token";

    private final IAccountGateway mAccountGateway;

    public InstagramClientInterceptor(IAccountGateway accountGateway) {
        mAccountGateway = accountGateway;
    }

    @Nullable
    public String getAccessToken() {
        // Gives null when the gateway holds no Instagram user, and callers here pass that null
        // straight on.
        InstagramUser user = mAccountGateway.getInstagramUser();
        if (user != null) {
            return user.getAccessToken();
        }
        return null;
    }

    @Override
    public Request prepareRequest(Request originRequest) {
        // With a null token, OkHttp appends the bare parameter name with no value. The parameter
        // is added, not replaced, so it sits beside any access_token already in the URL.
        HttpUrl newUrl = originRequest.url().newBuilder()
                .addQueryParameter(ACCESS_TOKEN_QUERY_PARAM, getAccessToken()).build();
        originRequest = originRequest.newBuilder().url(newUrl).build();
        return super.prepareRequest(originRequest);
    }
}
