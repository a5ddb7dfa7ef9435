// Stand-in for the VK SDK's activity helper (VK sign-in service, not available to this build): it
// keeps the application context; no VK screen is ever opened, so there is no result to take.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class VKUIHelper {

    private static Context sApplicationContext;

    private VKUIHelper() {
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static void setApplicationContext(Context context) {
        sApplicationContext = context;
    }

    public static void onCreate(Activity activity) {
        setApplicationContext(activity.getApplicationContext());
    }

    public static void onResume(Activity activity) {
        setApplicationContext(activity.getApplicationContext());
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
