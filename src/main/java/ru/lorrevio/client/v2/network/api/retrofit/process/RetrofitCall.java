/*
 * Wraps a Retrofit call whose callback is a RetrofitCallback; SimpleCall handles enqueueing and
 * cancelling, while getId comes from that callback.
 */
package ru.lorrevio.client.v2.network.api.retrofit.process;

import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;

import retrofit2.Call;

public class RetrofitCall<RetrofitResponseClass extends RetrofitResponse> extends SimpleCall<RetrofitResponseClass> {

    private RetrofitCallback<RetrofitResponseClass> mRetrofitCallback;

    public RetrofitCall(Call<RetrofitResponseClass> apiCall, RetrofitCallback<RetrofitResponseClass> retrofitCallback) {
        super(apiCall, retrofitCallback);
        // Kept as the narrower RetrofitCallback type so getId can reach it, since the superclass
        // holds it only as a plain Callback.
        mRetrofitCallback = retrofitCallback;
    }

    @Override
    public String getId() {
        return mRetrofitCallback.getId();
    }
}
