package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.lorrevio.client.v2.network.api.BaseClientCreator;

import unnamed.DataResultCallAdapterFactory;

public abstract class ApiClientCreator<ApiClientClass> extends BaseClientCreator {

    protected Class<ApiClientClass> mClass;

    private ApiClientClass mClient;

    private Retrofit mRetrofit;

    public ApiClientCreator(Class<ApiClientClass> clientClass) {
        mClass = clientClass;
    }

    /**
     * Not cached. Each call makes a new client from the shared base built by getRetrofit.
     */
    public ApiClientClass buildClient() {
        return getRetrofit().create(mClass);
    }

    /**
     * Returns the same client on every call once it has been built.
     */
    public final ApiClientClass create() {
        if (mClient == null) {
            mClient = buildClient();
        }
        return mClient;
    }

    public Retrofit getRetrofit() {
        // Built once per creator. Endpoint, HTTP client and Gson are read only on this first call.
        // Callbacks come on the main thread, as Retrofit's Android default has them (the v2
        // controllers' callbacks update views); the host here is a plain JVM, which has no default.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(getEndpoint())
                    .client(createHttpClient())
                    .addCallAdapterFactory(new DataResultCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return mRetrofit;
    }
}
