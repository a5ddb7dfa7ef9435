/*
 * Fluent builder over a message held by MessageLiteBuilder. Each setter calls ensureMutable, then
 * hands its value to the message cast to g4, and returns this so calls can be chained.
 */
package unnamed;

import com.google.android.recaptcha.internal.g4;

public final class RecaptchaRequestBuilder2
    extends MessageLiteBuilder
    implements ReadableMessage {
  public RecaptchaRequestBuilder2() {
    super(null);
    throw null;
  }

  /**
   * The byte array is not read; the starting message is whatever g4.N() returns.
   */
  public RecaptchaRequestBuilder2(byte[] bArr) {
    super(g4.N());
  }

  public final RecaptchaRequestBuilder2 setSiteKey(String siteKey) {
    ensureMutable();
    ((g4)message).L(siteKey);
    return this;
  }

  public final RecaptchaRequestBuilder2 setVersion(int version) {
    ensureMutable();
    ((g4)message).M(version);
    return this;
  }

  public final RecaptchaRequestBuilder2 setAction(int action) {
    ensureMutable();
    ((g4)message).O(action);
    return this;
  }

  public final RecaptchaRequestBuilder2 setMode(int mode) {
    ensureMutable();
    ((g4)message).P(mode);
    return this;
  }
}
