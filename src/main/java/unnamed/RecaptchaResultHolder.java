/*
 * A RecaptchaResult carrying an error id and a d1 payload; the superclass gets the error id with
 * null as its second argument, and the payload is kept only here.
 */
package unnamed;

public final class RecaptchaResultHolder extends RecaptchaResult {
  public final com.google.android.recaptcha.internal.d1 payload;

  public RecaptchaResultHolder(int errorId, com.google.android.recaptcha.internal.d1 payload) {
    super(errorId, null);
    this.payload = payload;
  }

  public final com.google.android.recaptcha.internal.d1 getPayload() {
    return payload;
  }

}
