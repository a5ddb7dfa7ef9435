/*
 * Rewrites each request to the endpoint the repository returns for this API and decorates it
 * before the base interceptor runs. prepareRequest swaps scheme, host and port but keeps the path
 * and existing query. It appends the language, date-format and optional coordinate parameters and
 * sets the feature and device-id headers. super.prepareRequest then adds cookies and common
 * headers to the rewritten URL, so the cookie lookup uses the new host.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Request;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository;

import unnamed.DeviceIds;

public class Api5ClientInterceptor extends ApiClientInterceptor {

    private static final String DATETYPE_PARAM_NAME = "dateType";
    private static final String LANGID_PARAM_NAME = "langId";
    private static final String MAMBA_DEVICE_ID = "Mamba-Device-Id";

    private final ApiFeatureProvider mApiFeatureProvider;
    private final EndpointRepository mEndpointRepository;

    private final DeviceInfoProvider mDeviceInfoProvider;

    public Api5ClientInterceptor(ApiFeatureProvider apiFeatureProvider, DeviceInfoProvider locationRepository,
                                 EndpointRepository endpointRepository) {
        mApiFeatureProvider = apiFeatureProvider;
        mEndpointRepository = endpointRepository;
        mDeviceInfoProvider = locationRepository;
    }

    @Override
    public Request prepareRequest(Request request) {
        // HttpUrl.get throws IllegalArgumentException if the stored endpoint is not a valid http
        // or https URL, and port() falls back to the scheme default, e.g. 443 for https.
        HttpUrl apiEndpoint = HttpUrl.get(mEndpointRepository.getApi5Endpoint());

        HttpUrl.Builder builder = request.url()
                .newBuilder()
                .host(apiEndpoint.uri().getHost())
                .scheme(apiEndpoint.scheme())
                .port(apiEndpoint.port())
                .addQueryParameter(LANGID_PARAM_NAME, DeviceIds.getLanguageId())
                .addQueryParameter(DATETYPE_PARAM_NAME, "timestamp");
        // Latitude and longitude are appended only when the provider reports coordinates; without
        // them the request carries no location parameters.
        if (mDeviceInfoProvider.getCoordinates() != null) {
            builder.addQueryParameter(LOCATION_LAT_PARAM_NAME, mDeviceInfoProvider.getCoordinates().getFirst())
                    .addQueryParameter(LOCATION_LONG_PARAM_NAME, mDeviceInfoProvider.getCoordinates().getSecond());
        }

        return super.prepareRequest(request.newBuilder()
                .url(builder.build())
                .header(MAMBA_FEATURES, mApiFeatureProvider.getFeatureHeader())
                .header(MAMBA_DEVICE_ID, mDeviceInfoProvider.getUniqueDeviceId())
                .build());
    }
}
