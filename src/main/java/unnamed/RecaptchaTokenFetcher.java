/*
 * Single-method contract taking a y0 request, a string and a TaskContinuation, returning an
 * untyped Object and allowed to throw zzhm or GeneralSecurityException.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhm;

import java.security.GeneralSecurityException;

public interface RecaptchaTokenFetcher {
  Object fetchToken(com.google.android.recaptcha.internal.y0 request, String value, TaskContinuation continuation) throws zzhm, GeneralSecurityException;
}
