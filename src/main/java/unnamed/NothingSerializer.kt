/*
 * Serializer for kotlin.Nothing: it supplies a descriptor, but both serialize and deserialize
 * throw SerializationException because Nothing has no values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NothingSerializer : KSerializer<Nothing> {

    /**
     * The descriptor still lets schema-level code describe the type.
     */
    override val descriptor: SerialDescriptor = NothingSerialDescriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("'kotlin.Nothing' does not have instances")
    }

    override fun serialize(encoder: Encoder, value: Nothing) {
        throw SerializationException("'kotlin.Nothing' cannot be serialized")
    }
}
