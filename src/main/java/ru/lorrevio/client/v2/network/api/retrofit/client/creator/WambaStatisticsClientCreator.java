/*
 * Configures the Retrofit client for WambaStatistics: a fixed endpoint, default Gson, no SSL
 * check, and a WambaStatisticsClientInterceptor built from the feature and device-info providers.
 * Unlike the Api5 and Api6 creators, it takes no EndpointRepository, so its base URL does not
 * follow that repository.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import com.google.gson.Gson;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.WambaStatisticsClientInterceptor;

import okhttp3.Interceptor;
import com.google.gson.GsonBuilder;

public class WambaStatisticsClientCreator extends ApiClientCreator<WambaStatistics> {

    private final ApiFeatureProvider mApiFeatureProvider;
    private final DeviceInfoProvider mDeviceInfoProvider;

    public WambaStatisticsClientCreator(ApiFeatureProvider apiFeatureProvider, DeviceInfoProvider deviceInfoProvider) {
        super(WambaStatistics.class);
        mApiFeatureProvider = apiFeatureProvider;
        mDeviceInfoProvider = deviceInfoProvider;
    }
    @Override
    public String getEndpoint() {
        // Fixed here; the base class reads it once, when it first builds Retrofit.
        return "https://stats.service.example/";
    }

    @Override
    public Gson getGson() {
        return new GsonBuilder().create();
    }

    @Override
    public Interceptor createRequestInterceptor() {
        // A new interceptor per call, sharing the two providers held by this creator.
        return new WambaStatisticsClientInterceptor(mApiFeatureProvider, mDeviceInfoProvider);
    }

    @Override
    public boolean needSSLCheck() {
        return false;
    }

    @Override
    public String getLogTag() {
        return "SERVICE_STAT_SERVER";
    }
}
