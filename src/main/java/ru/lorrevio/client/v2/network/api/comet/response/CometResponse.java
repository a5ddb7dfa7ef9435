package ru.lorrevio.client.v2.network.api.comet.response;

import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse;

import unnamed.JsonFieldName;

/**
 * Represents the common header data in a comet server response.
 */
public class CometResponse implements ICometResponse {

    public class CometError {

        /**
         * Error code
         */
        @JsonFieldName("code")
        private int mErrorCode;

        /**
         * Additional error message
         */
        @JsonFieldName("message")
        private String mErrorMessage;

        private CometError() {}

        public static int getErrorCode2(CometError error) {
            return error.mErrorCode;
        }

        public static String getErrorMessage2(CometError error) {
            return error.mErrorMessage;
        }
    }

    @JsonFieldName("jsonrpc")
    private String mJsonRpcVersion;

    @JsonFieldName("error")
    private CometError mError;

    /**
     * Method name of the response.
     */
    @JsonFieldName("method")
    public String mMethod;

    @Override
    public boolean hasError() {
        // A response counts as failed exactly when an "error" object was present.
        return mError != null;
    }

    @Override
    public int getErrorCode() {
        // Dereferences mError, so call this only after hasError() returns true; otherwise it
        // throws NullPointerException.
        return CometError.getErrorCode2(mError);
    }

    @Override
    public String getErrorMessage() {
        // Same precondition as getErrorCode(): mError must not be null.
        return CometError.getErrorMessage2(mError);
    }

}
