// Stand-in for the old GCM client library's registrar (Google's push registration, not served):
// the device never gets a registration id, so getRegistrationId answers "" as the library does
// for a device not registered, and register() reaches no server.
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {

    private GCMRegistrar() {
    }

    public static void checkDevice(Context context) {
    }

    public static String getRegistrationId(Context context) {
        return "";
    }

    public static void register(Context context, String... senderIds) {
    }
}
