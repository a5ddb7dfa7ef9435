// Stand-in for the VK SDK's sign-in entry point (VK sign-in service, not available to this build):
// it keeps the listener that the app hands in and answers every sign-in with a failure.
package com.vk.sdk;

import com.vk.sdk.api.VKError;

public final class VKSdk {

    private static VKSdk sInstance;

    private final VKSdkListener mListener;
    private final String mAppId;

    private VKSdk(VKSdkListener listener, String appId) {
        mListener = listener;
        mAppId = appId;
    }

    /** Starts a session for the app id; the listener hears each sign-in outcome. */
    public static void initialize(VKSdkListener listener, String appId) {
        sInstance = new VKSdk(listener, appId);
    }

    /** The session that {@link #initialize} started, or null before it. */
    public static VKSdk instance() {
        return sInstance;
    }

    /** No sign-in can succeed here, so no token is ever held. */
    public static boolean isLoggedIn() {
        return false;
    }

    /** Asks for sign-in with the given scopes: the listener is told that access was denied. */
    public static void authorize(String... scope) {
        VKSdk sdk = sInstance;
        if (sdk != null && sdk.mListener != null) {
            sdk.mListener.onAccessDenied(new VKError(VKError.VK_API_ERROR,
                    "VK sign-in is not available (app " + sdk.mAppId + ")"));
        }
    }
}
