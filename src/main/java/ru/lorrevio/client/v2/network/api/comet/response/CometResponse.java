/*
 * Base class for comet JSON-RPC responses. Gson fills the jsonrpc, method and error fields.
 * Callers use hasError to check whether an error object arrived, then read its code and message
 * through the static accessors of CometError.
 */
package ru.lorrevio.client.v2.network.api.comet.response;

import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the common header data in a comet server response.
 */
public class CometResponse implements ICometResponse {

    /**
     * CometError is an inner class, so each instance is tied to an enclosing CometResponse.
     */
    public class CometError {

        /**
         * Error code
         */
        @SerializedName("code")
        private int mErrorCode;

        /**
         * Additional error message
         */
        @SerializedName("message")
        private String mErrorMessage;

        private CometError() {}

        public static int getErrorCode2(CometError error) {
            return error.mErrorCode;
        }

        public static String getErrorMessage2(CometError error) {
            return error.mErrorMessage;
        }
    }

    @SerializedName("jsonrpc")
    private String mJsonRpcVersion;

    @SerializedName("error")
    private CometError mError;

    /**
     * Method name of the response.
     */
    @SerializedName("method")
    public String mMethod;

    @Override
    public boolean hasError() {
        return mError != null;
    }

    /**
     * Only meaningful when hasError() is true. With no error object, the error field is null, and
     * the static accessor dereferences it.
     */
    @Override
    public int getErrorCode() {
        return CometError.getErrorCode2(mError);
    }

    @Override
    public String getErrorMessage() {
        return CometError.getErrorMessage2(mError);
    }

}
