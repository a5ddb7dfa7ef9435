/*
 * Bridges Retrofit's Callback to the app's request handlers: each finished call is first handed to
 * ApiErrorFactory, and the body is passed on as a success only when the factory yields no error
 * that counts. Both paths scan the response for an ApiNotice before calling the handler, so
 * onLostNotice fires ahead of onResponse or onError. The wrapped BaseApiRequest supplies the error
 * and notice policies.
 */
package ru.lorrevio.client.v2.network.api.retrofit.callback;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;

import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.data.INoticeHolder;
import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.ApiErrorFactory;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppLog;
import unnamed.BaseApiRequest;

public class RetrofitCallback<RetrofitResponseClass extends RetrofitResponse> implements Callback<RetrofitResponseClass> {

    private static final String TAG = RetrofitCallback.class.getSimpleName();

    private final BaseApiRequest mApiResponseCallback;

    public RetrofitCallback(@NonNull BaseApiRequest<?> apiResponseCallback) {
        this.mApiResponseCallback = apiResponseCallback;
    }

    public RetrofitCallback(@NonNull ApiResponseCallback<?> apiResponseCallback) {
        this(asRequest(apiResponseCallback));
    }

    /**
     * The request that serves an ApiResponseCallback: its id, its ignore algorithms (read at each
     * use) and its handlers. A BaseApiRequest passed as one is served as itself (its own policies).
     */
    private static <T> BaseApiRequest<T> asRequest(@NonNull ApiResponseCallback<T> callback) {
        if (callback instanceof BaseApiRequest) return (BaseApiRequest<T>) callback;
        BaseApiRequest<T> request = new BaseApiRequest<T>() {
            @Override
            public void onResponse(T rawResponse) {
                callback.onApiResponse(rawResponse);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onLostNotice(ApiNotice notice, boolean isAnotherApiCall) {
                callback.onLostNotice(notice, isAnotherApiCall);
            }

            @NonNull
            @Override
            public String getRequestId() {
                return callback.getId();
            }
        };
        // Only statusCode and errorMessage are assigned here, each forwarding to one of the
        // callback's ignore algorithms; no other BaseApiRequest field is touched.
        request.statusCode = errorType -> callback.getIgnoreApiErrorAlgorithm().shouldBeIgnored(errorType);
        request.errorMessage = noticeId -> callback.getIgnoreNoticeAlgorithm().shouldBeIgnored(noticeId);
        return request;
    }

    private void checkResponseForNotice(IResponse response) {
        // A null response, or one that holds no notices, fails this test and is skipped.
        if (response instanceof INoticeHolder) {
            ApiNotice apiNotice = ((INoticeHolder) response).getNotice();
            if (apiNotice != null) {
                // A notice matched by the request's error-message policy is logged and dropped,
                // and the handler never sees it.
                if (mApiResponseCallback.getErrorMessage().shouldIgnore(apiNotice.getNoticeId())) {
                    AppLog.verbose(TAG, "Ignore api notice: " + apiNotice);
                    return;
                }
                // The success-message policy only sets onLostNotice's flag, and the notice is
                // delivered either way. For an asRequest callback, the flag arrives as
                // isAnotherApiCall.
                boolean isNoticeReceived = mApiResponseCallback.getSuccessMessage().shouldIgnore(apiNotice.getNoticeId());
                mApiResponseCallback.onLostNotice(apiNotice, isNoticeReceived);
            }
        }
    }

    private boolean notifyRequestFailed(ApiError apiError, Call<RetrofitResponseClass> call) {
        // A null error, or one whose type is -1, does not count as a failure: the method returns
        // false and no handler is called.
        if (apiError != null && apiError.getType() != -1) {
            AppLog.debug(TAG + "[ERROR_RESOLVING]", "On API Error " + apiError + " with request "  +call.request());
            onApiError(apiError);
            return true;
        }
        return false;
    }

    private void onApiError(ApiError apiError) {
        checkResponseForNotice(apiError.getResponse());
        mApiResponseCallback.onError(apiError);
    }

    public String getId() {
        return mApiResponseCallback.getRequestId();
    }

    public void onApiResponse(RetrofitResponseClass apiResponse) {
        checkResponseForNotice(apiResponse);
        mApiResponseCallback.onResponse(apiResponse);
    }

    @Override
    public void onFailure(Call<RetrofitResponseClass> call, Throwable t) {
        AppLog.debug(TAG, "RetrofitCallback#onFailure: ");
        AppLog.debug(TAG, t != null ? t.toString() : "Null throwable");
        // isInstance is false for null, so the extra logging needs a real JsonParseException or
        // subclass.
        if (JsonParseException.class.isInstance(t)) {
            AppLog.debug(TAG, "On JsonParseException with request: " + call.request());
            AppLog.debug(TAG, "Cause: " + t.getCause());
            AppLog.debug(TAG, "Message: " + t.getMessage());
            AppLog.logException(TAG, t);
        }
        ApiError apiError = ApiErrorFactory.getInstance().createError(t, mApiResponseCallback.getStatusCode(), call.isCanceled());
        // The return value is ignored: when the factory yields no counting error, neither
        // onResponse nor onError is called for this failure.
        notifyRequestFailed(apiError, call);
    }

    @Override
    public void onResponse(Call<RetrofitResponseClass> call, Response<RetrofitResponseClass> response) {
        // The factory also builds errors from received responses, so a call that got a reply can
        // still end in onError.
        ApiError apiError = ApiErrorFactory.getInstance().createError(response, mApiResponseCallback.getStatusCode());
        if (!notifyRequestFailed(apiError, call)) {
            // body() may be null. In that case preprocess() is skipped and onResponse still runs
            // with null, because checkResponseForNotice passes over null.
            RetrofitResponseClass responseSuccess = response.body();
            if (responseSuccess != null) {
                responseSuccess.preprocess();
            }
            onApiResponse(responseSuccess);
        } else {
            // onError has already run inside notifyRequestFailed; this branch only logs.
            AppLog.debug(TAG + "[ERROR_RESOLVING]", "Response succeed, but ApiError generated.");
        }
    }
}
