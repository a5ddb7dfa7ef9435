/*
 * Serializes JsonPrimitive values through a JSON-only encoder and decoder. Writing first checks
 * the encoder with verify, then hands JsonNull to JsonNullSerializer and any other value to
 * LiteralValueSerializer. Reading decodes one whole element and accepts it only if it is a
 * JsonPrimitive.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonPrimitive",
        PrimitiveKind.Idle
    )

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        verify(encoder)
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(
                JsonNullSerializer,
                JsonNull
            )

            else -> encoder.encodeSerializableValue(
                LiteralValueSerializer,
                (value as LiteralValue)
            )
        }
    }

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val input = asJsonDecoder(decoder)
        val element = input.decodeJsonElement()
        // Any other element kind is rejected with a JsonDecodingException that names the class
        // found and carries the element text.
        if (element !is JsonPrimitive) {
            throw JsonDecodingException(
                -1,
                "Unexpected JSON element, expected JsonPrimitive, had ${element::class}",
                element.toString()
            )
        }
        return element
    }
}
