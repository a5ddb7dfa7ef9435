/*
 * Chainable byte sink whose hash call yields a Guava HashCode.
 */
package unnamed;

import com.google.common.hash.HashCode;

public interface ByteHasher {
    HashCode hash();

    ByteHasher putByte(byte value);

    ByteHasher putBytes(byte[] bytes);
}
