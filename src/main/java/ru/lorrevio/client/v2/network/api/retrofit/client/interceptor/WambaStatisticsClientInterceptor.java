/*
 * Reuses the newer API preparation with no endpoint repository, so the URL host is kept. It makes
 * the CSRF and cookie steps no-ops, which also drops the common Accept, User-Agent and app-info
 * headers.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.interceptor;

import okhttp3.Request;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;

public class WambaStatisticsClientInterceptor extends Api6ClientInterceptor {

    public WambaStatisticsClientInterceptor(ApiFeatureProvider apiFeatureProvider, DeviceInfoProvider locationRepository) {
        super(apiFeatureProvider, locationRepository, null);
    }

    @Override
    public Request addCsrfToken(Request request) {
        return request;
    }

    @Override
    public Request addCookies(Request request) {
        return request;
    }
}
