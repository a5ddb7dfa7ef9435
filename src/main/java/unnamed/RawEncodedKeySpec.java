/*
 * Encoded key spec whose getFormat always reports "raw" for the bytes it carries.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawEncodedKeySpec extends EncodedKeySpec {
  public RawEncodedKeySpec(byte[] encodedKey) {
    super(encodedKey);
  }

  @Override
  public final String getFormat() {
    return "raw";
  }
}
