/*
 * Fluent builder over a message object: the setters store flags, key data and an event on it. Each
 * setter calls ensureMutable before casting instance and writing to it, then returns this so that
 * calls can chain.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzaka;

public final class RecaptchaRequestBuilder3 extends MessageBuilderBase implements MessageSource {
    public RecaptchaRequestBuilder3() {
        super(null);
        // This constructor is never meant to complete.
        throw null;
    }

    /**
     * Seeds the builder with the object from j4's S, and the setters below cast instance back to
     * j4.
     */
    public RecaptchaRequestBuilder3(byte[] conductor) {
        super(com.google.android.recaptcha.internal.j4.S());
    }

    public final RecaptchaRequestBuilder3 setFlags(int value) {
        ensureMutable();
        ((com.google.android.recaptcha.internal.j4) instance).P(value);
        return this;
    }

    public final RecaptchaRequestBuilder3 setKeyData(zzaka value) {
        ensureMutable();
        ((com.google.android.recaptcha.internal.j4) instance).Q(value);
        return this;
    }

    public final RecaptchaRequestBuilder3 setEvent(com.google.android.recaptcha.internal.k4 value) {
        ensureMutable();
        ((com.google.android.recaptcha.internal.j4) instance).R(value);
        return this;
    }


}
