/*
 * Reads and writes Int values straight through the encoder's and decoder's primitive int calls,
 * with no wrapping structure around them.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] for [Int] values, encoded as primitives.
 */
public object IntSerializer : KSerializer<Int> {

    /**
     * The INT kind tells formats to treat the value as a plain primitive integer.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }
}
