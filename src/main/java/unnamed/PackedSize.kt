/*
 * Packs two Ints into one Long. unpackWidth reads the low 32 bits and unpackHeight reads the high
 * 32 bits, so (3L shl 32) or 5 gives width 5 and height 3.
 */
package unnamed

@ImmutableMarker
@kotlin.jvm.JvmInline
value class PackedSize(private val packedValue: Long) {
    fun unpackWidth(): Int = (packedValue and 0xFFFFFFFFL).toInt()

    fun unpackHeight(): Int = (packedValue shr 32).toInt()

    override fun toString(): String = "${(packedValue shr 32).toInt()} x ${(packedValue and 0xFFFFFFFFL).toInt()}"

    companion object {
        val ZERO: PackedSize = PackedSize(0L)
    }
}
