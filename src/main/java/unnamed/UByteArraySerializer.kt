/*
 * Serializes UByteArray as a sequence of bytes. Each element is written as a signed Byte at its
 * own index and read back, one index at a time, into a ByteArrayBuilder.
 */
package unnamed

object UByteArraySerializer : ArrayLikeSerializer<UByte, UByteArray, ByteArrayBuilder>(UByte.serializer()), KSerializer<UByteArray> {
    override fun readElement(decoder: Decoder2, index: Int, builder: ByteArrayBuilder, checkIndex: Boolean) {
        // toUByte reverses the toByte in writeContent: 200 is stored as -56 and read back as 200.
        val element = decoder.container(descriptor, index).readByte().toUByte()

        builder.append(element)
    }

    override fun UByteArray.sizeOf(): Int = size

    override fun UByteArray.toBuilder(): ByteArrayBuilder { return ByteArrayBuilder(this) }

    override fun emptyContent(): UByteArray { return UByteArray(0) }

    override fun writeContent(encoder: Encoder2, content: UByteArray, size: Int) {
        for (i in 0 until size) {
            encoder.container(descriptor, i).writeByte(content[i].toByte())
        }
    }
}
