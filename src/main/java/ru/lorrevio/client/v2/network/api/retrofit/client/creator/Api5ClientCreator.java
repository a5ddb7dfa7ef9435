/*
 * Configures the Retrofit client for the Api5 interface. The base URL and SSL-check choice come
 * from EndpointRepository, and requests pass through an Api5ClientInterceptor given the feature,
 * device and endpoint sources. JSON is handled by a Gson with two custom adapters.
 * ApiClientCreator.getRetrofit reads the endpoint and Gson only on its first call, so later
 * repository changes do not move a built client's base URL.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import com.google.gson.Gson;

import ru.lorrevio.client.api.retrofit.FieldDeserializer;
import ru.lorrevio.client.api.retrofit.PromoMambaBannerTypeAdapter;
import ru.lorrevio.client.model.promo.PromoMambaBanner;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.interceptor.Api5ClientInterceptor;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository;

import okhttp3.Interceptor;
import com.google.gson.GsonBuilder;

public class Api5ClientCreator extends ApiClientCreator<Api5> {

    private final ApiFeatureProvider mApiFeaturesProvider;

    private EndpointRepository mEndpointRepository;

    private final DeviceInfoProvider mDeviceInfoProvider;

    public Api5ClientCreator(ApiFeatureProvider apiFeaturesProvider,
                             DeviceInfoProvider deviceInfoProvider,
                             EndpointRepository endpointRepository){
        super(Api5.class);
        this.mApiFeaturesProvider = apiFeaturesProvider;
        mEndpointRepository = endpointRepository;
        this.mDeviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public String getEndpoint() {
        // This is read once, when ApiClientCreator first builds its Retrofit, while the
        // interceptor receives the repository itself.
        return mEndpointRepository.getApi5Endpoint();
    }

    @Override
    public Gson getGson() {
        // A new Gson is built per call. registerTypeAdapter matches only these exact classes, not
        // their subclasses.
        return new GsonBuilder()
                .registerTypeAdapter(FieldDtoV5.class, new FieldDeserializer())
                .registerTypeAdapter(PromoMambaBanner.class, new PromoMambaBannerTypeAdapter())
                .create();
    }

    @Override
    public Interceptor createRequestInterceptor() {
        return new Api5ClientInterceptor(mApiFeaturesProvider, mDeviceInfoProvider, mEndpointRepository);
    }

    @Override
    public boolean needSSLCheck() {
        return mEndpointRepository.isNeedSslCheck();
    }

    @Override
    public String getLogTag() {
        return "APP_API5";
    }
}
