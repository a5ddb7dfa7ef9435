/*
 * Builder for a message whose type is named by a single letter. Each setter calls copyOnWrite
 * before changing the held instance and returns this for chaining.
 */
package unnamed;

public final class RecaptchaEventBuilder extends MessageLiteBuilder<com.google.android.recaptcha.internal.d, RecaptchaEventBuilder> implements MessageLiteOrBuilder {
    public RecaptchaEventBuilder() {
        super(null);
        throw null;
    }

    public RecaptchaEventBuilder(byte[] bytes) {
        // Starts from the instance that Q returns.
        super(com.google.android.recaptcha.internal.d.Q());
    }

    public final RecaptchaEventBuilder setTimestamp(long timestamp) {
        copyOnWrite();
        ((com.google.android.recaptcha.internal.d) this.instance).O(timestamp);
        return this;
    }

    public final RecaptchaEventBuilder setStatus(int status) {
        copyOnWrite();
        ((com.google.android.recaptcha.internal.d) this.instance).P(status);
        return this;
    }
}
