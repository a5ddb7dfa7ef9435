/*
 * Message builder whose setters call copyOnWrite before changing the wrapped instance and then
 * return the builder, so calls can be chained.
 */
package unnamed;

public final class RecaptchaRequestBuilder extends
    MessageLiteBuilder
    implements
    MessageLiteOrBuilder {
  public RecaptchaRequestBuilder() {
    super(null);
    throw null;
  }

  public RecaptchaRequestBuilder(byte[] bytes) {
    super(com.google.android.recaptcha.internal.f4.R());
  }

  /**
   * @param value The version to set.
   */
  public final RecaptchaRequestBuilder setVersion(int value) {
    copyOnWrite();
    ((com.google.android.recaptcha.internal.f4) instance).P(value);
    return this;
  }

  public final RecaptchaRequestBuilder setSignals(com.google.android.recaptcha.internal.e4 value) {
    copyOnWrite();
    ((com.google.android.recaptcha.internal.f4) instance).Q(value);
    return this;
  }

}
