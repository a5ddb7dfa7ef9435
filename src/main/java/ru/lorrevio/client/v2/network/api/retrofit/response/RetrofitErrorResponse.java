package ru.lorrevio.client.v2.network.api.retrofit.response;

import android.text.TextUtils;

import ru.lorrevio.client.v2.network.api.data.INoticeHolder;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.data.BaseErrorData;

import unnamed.d6f;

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
    @d6f("humanMessage")
    private String mHumanMessage;

    /**
     * Error message, used when there is no user message
     */
    @d6f("message")
    private String mMessage;

    /**
     * Str representation of error code
     */
    @d6f("code")
    private String mStringCode;

    /**
     * Notice contained in response
     */
    @d6f("notice")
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
     * mData carries no d6f annotation and is assigned only through setData.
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
