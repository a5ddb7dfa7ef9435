/*
 * Callback with one method that receives a j1 result.
 */
package unnamed;

public interface ResultCallback {
  void onResult(com.google.android.recaptcha.internal.j1 result);
}
