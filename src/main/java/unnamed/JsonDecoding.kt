/*
 * Picks a tree decoder by the element's kind and runs the deserializer with it;
 * decodeWithDiscriminator skips that choice and always decodes an object, passing the
 * discriminator and the deserializer's descriptor.
 */
package unnamed

internal fun <T> decodeFromJsonElement(
    json: BaseScreenModule,
    element: SealedSerializable,
    deserializer: ValueDeserializer<out T>
): T =
    when (element) {
        is ObjectElement -> ObjectTreeDecoder(json, element)
        is ArrayElement -> ArrayTreeDecoder(json, element)
        is LiteralElement, NullElement -> PrimitiveTreeDecoder(json, element as PrimitiveElement)
    }.decode(deserializer)

internal fun <T> BaseScreenModule.decodeWithDiscriminator(
    discriminator: String,
    element: ObjectElement,
    deserializer: ValueDeserializer<out T>
): T {
    return ObjectTreeDecoder(
        this,
        element,
        discriminator,
        deserializer.descriptor
    ).decode(deserializer)
}
