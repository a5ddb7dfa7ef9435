/*
 * Serializes kotlin.time.Instant as a single string primitive: encoding writes the Instant's
 * toString form, and decoding parses it back with Instant.parse.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Instant {
        // A string that Instant.parse rejects makes deserialization throw instead of returning a
        // value.
        return Instant.parse(decoder.decodeString())
    }
    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
}
