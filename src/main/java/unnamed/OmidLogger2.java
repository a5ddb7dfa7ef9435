package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class OmidLogger2 {

    private static final String TAG = "OMIDLIB";

    public static void logInfo(final String message) {
        if (OmidSettings.enabled) {
            // Null and empty messages are dropped.
            if (!TextUtils.isEmpty(message)) {
                Log.i(TAG, message);
            }
        }
    }

    public static void logError(final String message, final Exception e) {
        // An exception is always logged, a message only when logging is enabled.
        if (OmidSettings.enabled && !TextUtils.isEmpty(message) || e != null) {
            Log.e(TAG, message, e);
        }
    }
}
