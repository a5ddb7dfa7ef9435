/*
 * Answers system memory callbacks by calling b() on the held reCAPTCHA client, unless the check
 * reached through n1.e(recaptchaClient).c() returns true. onLowMemory and onTrimMemory follow
 * exactly the same path, and configuration changes are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryPressureListener implements ComponentCallbacks2 {
    public final com.google.android.recaptcha.internal.n1 recaptchaClient;

    public MemoryPressureListener(com.google.android.recaptcha.internal.n1 recaptchaClient) {
        this.recaptchaClient = recaptchaClient;
    }

    /**
     * ComponentCallbacks2 requires this method, but configuration changes need no response here.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
        // When c() is true, the method returns early and b() is not called.
        if (com.google.android.recaptcha.internal.n1.e(recaptchaClient).c()) {
            return;
        }
        recaptchaClient.b();
    }

    @Override
    public final void onTrimMemory(int level) {
        // The trim level is never read, so every level, from a hidden UI to a complete trim, takes
        // the same path.
        if (com.google.android.recaptcha.internal.n1.e(recaptchaClient).c()) {
            return;
        }
        recaptchaClient.b();
    }
}
