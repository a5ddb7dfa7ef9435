/*
 * Serializes ULong by passing value.toLong() to the encoder and turning the decoded value back
 * with toULong, so ULong.MAX_VALUE is passed as -1.
 */
package unnamed

public object ULongSerializer : rf9<ULong> {
    override val descriptor: k5f = aw8.a("kotlin.ULong", Builtins.serializer(
        Long))

    public override fun serialize(encoder: f86, value: ULong) {
        encoder.u(descriptor).x(value.toLong())
    }

    public override fun deserialize(decoder: uq4): ULong {
        return decoder.g(
            descriptor
        ).j().toULong()
    }
}
