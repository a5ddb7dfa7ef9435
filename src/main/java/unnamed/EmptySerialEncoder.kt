/*
 * Accepts every primitive, enum, null and arbitrary value and discards it, so serializing through
 * this encoder produces no output. It reports the default SerialModules instance as its module.
 */
package unnamed

object EmptySerialEncoder : BaseEncoder() {
    override fun getSerialModule(): SerialModule = MODULE
    override fun encodeByte(value: Byte) {}
    override fun encodeShort(value: Short) {}
    override fun encodeInt(value: Int) {}
    override fun encodeLong(value: Long) {}
    override fun encodeFloat(value: Float) {}
    override fun encodeDouble(value: Double) {}
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {}
    override fun encodeNull() {}
    override fun encodeBoolean(value: Boolean) {}
    override fun encodeString(value: String) {}
    override fun encodeChar(value: Char) {}
    override fun encodeValue(value: Any) {}

    val MODULE: SerialModule = SerialModules.getDefaultInstance()
}
