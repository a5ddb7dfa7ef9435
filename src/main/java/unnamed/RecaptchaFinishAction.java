package unnamed;

import com.google.android.recaptcha.internal.zzcg;

/**
 * Action that finishes the given reCAPTCHA client when invoked.
 */
public final class RecaptchaFinishAction implements ng7 {

    /**
     * The client to be finished.
     */
    public final zzcg client;

    /**
     * Constructs a new RecaptchaFinishAction with the specified client.
     *
     * @param client the client to be finished.
     */
    public RecaptchaFinishAction(zzcg client) {
        // The client reference is never replaced, so every invoke of this action finishes the same
        // client.
        this.client = client;
    }

    /**
     * Calls finish on the client.
     *
     * @return the unit value.
     */
    @Override
    public final Object invoke() {
        // Each invoke calls finish again, and this action keeps no state between calls.
        client.finish();
        return UnitValue.INSTANCE;
    }
}
