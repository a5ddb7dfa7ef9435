/*
 * Checked exception whose message names the rejected sampling rate value.
 */
package obnovel;

public final class UnexpectedSamplingRateException extends Exception {
  public UnexpectedSamplingRateException(int samplingRate) {
    super("Unexpected sampling rate selected: " + samplingRate);
  }
}
