/*
 * Serializes Unit by handing the descriptor, encoding and decoding to an ObjectSerializer named
 * kotlin.Unit, so Unit is written as an empty structure.
 */
package unnamed

public object UnitSerializer : KSerializer<Unit> {
    private val unitSerializer = ObjectSerializer("kotlin.Unit", Unit)

    override fun deserialize(decoder: Decoder) {
        unitSerializer.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
        get() = unitSerializer.descriptor


    override fun serialize(encoder: Encoder, value: Unit) {
        unitSerializer.serialize(encoder, value)
    }
}
