/*
 * Serializes Kotlin strings as primitive STRING values by passing them straight to the encoder's
 * and decoder's string methods.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringSerializer : KSerializer<String> {
  override val descriptor:
      SerialDescriptor =
      a7d(serialName = "kotlin.String", kind = PrimitiveKind.STRING)

  public override fun deserialize(decoder: Decoder): String {
    // The decoded text is returned unchanged, with no trimming or validation.
    return decoder.decodeString()
  }

  public override fun serialize(encoder: Encoder, `value`: String) {
    encoder.encodeString(value)
  }
}
