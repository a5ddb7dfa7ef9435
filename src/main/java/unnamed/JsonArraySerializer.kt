/*
 * Serializes JsonArray as a list of JsonElement values, running verifyDecoder or verifyEncoder
 * first. Its descriptor forwards every query about kind, nullability, annotations and elements to
 * the list descriptor. Only serialName differs: it reports the JsonArray class name.
 */
package unnamed

object JsonArraySerializer : KSerializer<JsonArray> {
    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun deserialize(decoder: Decoder): JsonArray {
        verifyDecoder(decoder)
        // Reading and writing both use ListSerializer(JsonElementSerializer), so a decoded array
        // has the same shape that serialize writes.
        return JsonArray(ListSerializer(JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonArray) {
        verifyEncoder(encoder)
        ListSerializer(JsonElementSerializer).serialize(encoder, value)
    }

    object JsonArrayDescriptor : SerialDescriptor {
        const val CLASS_NAME = "kotlinx.serialization.json.JsonArray"
        val elementDescriptor = ListSerializer(JsonElementSerializer).descriptor

        override val isNullable: Boolean get() = elementDescriptor.isNullable
        override val annotations: List<Annotation> get() = elementDescriptor.annotations

        override val serialName: String get() = CLASS_NAME
        override val elementsCount: Int get() = elementDescriptor.elementsCount

        override fun getElementAnnotations(index: Int): List<Annotation> = elementDescriptor.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptor.getElementDescriptor(index)
        override fun getElementIndex(name: String): Int = elementDescriptor.getElementIndex(name)
        override fun getElementName(index: Int): String = elementDescriptor.getElementName(index)
        override val kind: NamedState get() = elementDescriptor.kind
        override fun isElementOptional(index: Int): Boolean = elementDescriptor.isElementOptional(index)
        override val isInline: Boolean get() = elementDescriptor.isInline
    }
}
