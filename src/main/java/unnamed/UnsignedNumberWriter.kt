/*
 * Writes integer values as their unsigned decimal text, sending it to name when forceQuoting is
 * set and to value otherwise.
 */
package unnamed

class UnsignedNumberWriter(
    writer: JsonSink, private val forceQuoting: Boolean
) : JsonValueWriter(writer) {

    /**
     * For example, -1 becomes 4294967295.
     */
    override fun writeInt(v: Int) = with(v.toUInt().toString()) {
        if (forceQuoting) name(this) else value(this)
    }

    override fun writeLong(v: Long) = with(v.toULong().toString()) {
        if (forceQuoting) name(this) else value(this)
    }

    override fun writeShort(v: Short) = with(v.toUShort().toString()) {
        if (forceQuoting) name(this) else value(this)
    }

    /**
     * A Byte of -1 becomes 255.
     */
    override fun writeByte(v: Byte) = with(v.toUByte().toString()) {
        if (forceQuoting) name(this) else value(this)
    }
}
