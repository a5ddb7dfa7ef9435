/*
 * Fluent builder for a protobuf-lite message. Each setter first calls copyOnWrite, then updates
 * the held instance through one of its setters, and returns this so calls can be chained.
 */
package unnamed;

public final class RecaptchaConfigBuilder extends MessageLiteBuilder<com.google.android.recaptcha.internal.o0, RecaptchaConfigBuilder> implements MessageLiteOrBuilder {
    // Not meant to be called; always throws.
    public RecaptchaConfigBuilder() {
        super(null);
        throw null;
    }

    public RecaptchaConfigBuilder(byte[] bytes) {
        super(com.google.android.recaptcha.internal.o0.R());
    }

    public final RecaptchaConfigBuilder setConfig(com.google.android.recaptcha.internal.m0 config) {
        // Every setter calls copyOnWrite before touching this.instance. Any new setter must keep
        // that order.
        copyOnWrite();
        ((com.google.android.recaptcha.internal.o0) this.instance).O(config);
        return this;
    }

    public final RecaptchaConfigBuilder setVersion(String version) {
        copyOnWrite();
        // Always stores the fixed version string; the argument is not used.
        ((com.google.android.recaptcha.internal.o0) this.instance).P("18.9.3");
        return this;
    }

    public final RecaptchaConfigBuilder setSiteKey(String siteKey) {
        // The site key is passed to the message unchanged, with no check here for null or empty
        // values.
        copyOnWrite();
        ((com.google.android.recaptcha.internal.o0) this.instance).Q(siteKey);
        return this;
    }
}
