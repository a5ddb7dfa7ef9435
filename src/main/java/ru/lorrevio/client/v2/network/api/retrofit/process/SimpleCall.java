/*
 * Adapts a Retrofit Call and its Callback to IApiCall. onEnqueue sends either the stored call or a
 * fresh clone to the stored callback. onCancel stops the stored call and the latest clone.
 * toString describes the request.
 */
package ru.lorrevio.client.v2.network.api.retrofit.process;

import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.process.IApiCall;

import retrofit2.Call;
import retrofit2.Callback;

public class SimpleCall<RetrofitResponseClass extends IResponse> extends BaseCall implements IApiCall {

    protected Call<RetrofitResponseClass> mRetrofitCall;
    
    protected Callback<RetrofitResponseClass> mRetrofitCallback;

    /**
     * Set only by onEnqueue(true) and replaced by each later clone, so onCancel reaches only the
     * most recent clone.
     */
    protected Call<RetrofitResponseClass> mClonedCall;

    public SimpleCall(Call<RetrofitResponseClass> apiCall, Callback<RetrofitResponseClass> retrofitCallback) {
        this.mRetrofitCall = apiCall;
        this.mRetrofitCallback = retrofitCallback;
    }

    public Callback<RetrofitResponseClass> getCallback() {
        return this.mRetrofitCallback;
    }

    @Override
    public void onCancel() {
        // Cancels mRetrofitCall and the clone last enqueued by onEnqueue(true), if any.
        mRetrofitCall.cancel();
        if (mClonedCall != null) {
            mClonedCall.cancel();
        }
    }

    @Override
    public void onEnqueue(boolean clone) {
        Call<RetrofitResponseClass> call = mRetrofitCall;
        
        // A Retrofit Call can be enqueued only once, so cloning lets the same request go out
        // again; the clone reports to the same callback.
        if (clone) {
            call = call.clone();
            mClonedCall = call;
        }
        
        call.enqueue(getCallback());
    }

    @Override
    public String toString() {
        // Falls back to BaseCall's toString when there is no call or no request to describe.
        if (mRetrofitCall == null || mRetrofitCall.request() == null) {
            return super.toString();
        }
        
        return "ApiCall@" + hashCode() + ": " + mRetrofitCall.request().toString();
    }
}
