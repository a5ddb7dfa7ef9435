/*
 * Encodes text through a fresh accumulator from createAccumulator: the text and charset are
 * appended once, then the accumulator builds the result.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class AbstractTextEncoder implements TextEncoder {
   @Override
   public EncodedText encode(CharSequence text, Charset charset) {
      TextAccumulator batch = createAccumulator();
      batch.append(text, charset);
      return batch.build();
   }

   public EncodedText encodeFrom(byte[] buffer, int size, int error) {
      throw null;
   }
}
