/*
 * Encoded key spec over the given bytes, whose getFormat reports the name "raw".
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawPublicKeySpec extends EncodedKeySpec {

    public RawPublicKeySpec(byte[] encodedKey) {
        super(encodedKey);
    }

    @Override
    public final String getFormat() {
        return "raw";
    }
}
