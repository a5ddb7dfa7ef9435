package ru.lorrevio.client.v2.network.api.retrofit.response;

import android.text.TextUtils;

import ru.lorrevio.client.v2.network.api.data.INoticeHolder;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.data.BaseErrorData;

import com.google.gson.annotations.SerializedName;

/**
 * Base class for retrofit error response
 */
public class RetrofitErrorResponse implements RetrofitResponse, INoticeHolder {
    /**
     * Data error raw object
     */
    private BaseErrorData mData;

    /**
     * User message
     */
    @SerializedName("humanMessage")
    private String mHumanMessage;

    /**
     * Error message, used when there is no user message
     */
    @SerializedName("message")
    private String mMessage;

    /**
     * Str representation of error code
     */
    @SerializedName("code")
    private String mStringCode;

    /**
     * Notice contained in response
     */
    @SerializedName("notice")
    private ApiNotice mNotice;

    /**
     * Nothing to preprocess.
     */
    @Override
    public void preprocess() {

    }

    public BaseErrorData getData() {
        return mData;
    }

    /**
     * mData carries no SerializedName annotation and is assigned only through setData.
     */
    public void setData(BaseErrorData data) {
        mData = data;
    }

    public String getMessage() {
        // A null or empty human message falls back to mMessage, which may also be null.
        if (TextUtils.isEmpty(mHumanMessage)) {
            return mMessage;
        }
        return mHumanMessage;
    }

    public String getStringCode() {
        return mStringCode;
    }

    @Override
    public ApiNotice getNotice() {
        return mNotice;
    }

    @Override
    public boolean hasNotice() {
        // Any non-null notice counts, whatever its content.
        return mNotice != null;
    }

}
