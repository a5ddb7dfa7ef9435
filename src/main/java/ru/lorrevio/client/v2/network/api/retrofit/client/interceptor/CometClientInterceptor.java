/*
 * Appends the oid and sid given at construction to every request's query and sets a freshly built
 * User-Agent. It does not call the base prepareRequest, so no cookies, Accept, app-info or
 * background headers are added.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class CometClientInterceptor extends ApiClientInterceptor {

    public static final String GET_PARAM_OID = "oid";
    public static final String GET_PARAM_SID = "sid";

    private String mOid;
    private String mSid;

    public CometClientInterceptor(String oid, String sid) {
        mOid = oid;
        mSid = sid;
    }

    @Override
    public Request prepareRequest(Request request) {
        HttpUrl.Builder builder = request.url().newBuilder();

        builder.addQueryParameter(GET_PARAM_OID, mOid);
        builder.addQueryParameter(GET_PARAM_SID, mSid);

        return request.newBuilder()
                .header(HEADER_USER_AGENT, ApiClientInterceptor.createUserAgent())
                .url(builder.build())
                .build();
    }
}
