package ru.lorrevio.client.v2.network.api.retrofit.process;

import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.process.IApiCall;

import unnamed.jc1;
import unnamed.kg1;

public class SimpleCall<RetrofitResponseClass extends IResponse> extends BaseCall implements IApiCall {

    protected jc1<RetrofitResponseClass> mRetrofitCall;
    
    protected kg1<RetrofitResponseClass> mRetrofitCallback;

    public SimpleCall(jc1<RetrofitResponseClass> apiCall, kg1<RetrofitResponseClass> retrofitCallback) {
        this.mRetrofitCall = apiCall;
        this.mRetrofitCallback = retrofitCallback;
    }

    public kg1<RetrofitResponseClass> getCallback() {
        return this.mRetrofitCallback;
    }

    @Override
    public void onCancel() {
        // Cancels only mRetrofitCall; a clone enqueued by onEnqueue(true) is not kept, so it is
        // not cancelled.
        mRetrofitCall.cancel();
    }

    @Override
    public void onEnqueue(boolean clone) {
        jc1<RetrofitResponseClass> call = mRetrofitCall;
        
        // The clone is enqueued while mRetrofitCall itself is left as it was.
        if (clone) {
            call = call.clone();
        }
        
        call.h(getCallback());
    }

    @Override
    public String toString() {
        // Guards both dereferences below; otherwise the default toString is used.
        if (mRetrofitCall == null || mRetrofitCall.request() == null) {
            return super.toString();
        }
        
        return "ApiCall@" + hashCode() + ": " + mRetrofitCall.request().toString();
    }
}
