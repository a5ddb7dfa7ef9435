// Stand-in for the VK SDK's error (VK sign-in service, not available to this build).
package com.vk.sdk.api;

public class VKError {

    /** The request or sign-in could not be made. */
    public static final int VK_API_ERROR = -101;

    /** The user closed the sign-in. */
    public static final int VK_API_CANCELED_ERROR_CODE = -102;

    public int errorCode;

    public String errorMessage;

    public VKError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "VKError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
