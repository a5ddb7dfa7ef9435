/*
 * Configures the Retrofit client for the Api6 interface. Endpoint and SSL-check choice come from
 * EndpointRepository, and an Api6ClientInterceptor gets the feature, device and endpoint sources.
 * Gson gets a fixed date pattern, a Gender deserializer and an adapter factory scoped to
 * ActionData.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import com.google.gson.Gson;

import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.v2.network.api.data.notice.ActionData;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.Api6ClientInterceptor;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.EmptyArrayAsNullTypeAdapterFactory;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.GenderDeserializer;

import okhttp3.Interceptor;
import com.google.gson.GsonBuilder;

public class Api6ClientCreator extends ApiClientCreator<Api6> {

    private final ApiFeatureProvider mApiFeatureProvider;
    private final DeviceInfoProvider mDeviceInfoProvider;

    private EndpointRepository mEndpointRepository;

    public Api6ClientCreator(ApiFeatureProvider apiFeatureProvider, DeviceInfoProvider deviceInfoProvider,
                             EndpointRepository endpointRepository) {
        super(Api6.class);
        mApiFeatureProvider = apiFeatureProvider;
        mDeviceInfoProvider = deviceInfoProvider;
        mEndpointRepository = endpointRepository;
    }

    @Override
    public String getEndpoint() {
        // Read once, on the base class's first getRetrofit call.
        return mEndpointRepository.getApi6Endpoint();
    }

    @Override
    public Gson getGson() {
        // Each call builds a fresh Gson, and the base class calls this once per creator.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Gender.class, new GenderDeserializer())
                .registerTypeAdapterFactory(new EmptyArrayAsNullTypeAdapterFactory<>(ActionData.class))
                .create();
    }

    @Override
    public Interceptor createRequestInterceptor() {
        return new Api6ClientInterceptor(mApiFeatureProvider, mDeviceInfoProvider, mEndpointRepository);
    }

    @Override
    public boolean needSSLCheck() {
        // The same repository flag drives Api5ClientCreator, so both clients follow one SSL
        // setting.
        return mEndpointRepository.isNeedSslCheck();
    }

    @Override
    public String getLogTag() {
        return "APP_API6";
    }
}
