package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import ru.lorrevio.client.v2.network.api.BaseClientCreator;

import unnamed.i7e;
import unnamed.n78;
import unnamed.zda;

public abstract class ApiClientCreator<ApiClientClass> extends BaseClientCreator {

    protected Class<ApiClientClass> mClass;

    private ApiClientClass mClient;

    private i7e mRetrofit;

    public ApiClientCreator(Class<ApiClientClass> clientClass) {
        mClass = clientClass;
    }

    /**
     * Not cached. Each call makes a new client from the shared base built by getRetrofit.
     */
    public ApiClientClass buildClient() {
        return getRetrofit().b(mClass);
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

    public i7e getRetrofit() {
        // Built once per creator. Endpoint, HTTP client and Gson are read only on this first call.
        if (mRetrofit == null) {
            mRetrofit = new i7e.b()
                    .c(getEndpoint())
                    .g(createHttpClient())
                    .a(new zda())
                    .b(n78.f(getGson()))
                    .e();
        }
        return mRetrofit;
    }
}
