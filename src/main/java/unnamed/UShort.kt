package unnamed

/**
 * An unsigned 16-bit integer.
 */
@kotlin.ExperimentalUnsignedTypes
@kotlin.jvm.JvmInline
public value class UShort internal constructor(
    @PublishedApi
    internal val data: Short,
) : kotlin.Comparable<UShort> {
    // Compares both values as unsigned numbers
    public override fun compareTo(other: UShort): Int =
        (data.toInt() and 0xffff).compareTo(other.data.toInt() and 0xffff)

    /**
     * Masking reads the bits as unsigned: data of -1 prints 65535, not -1.
     */
    public override fun toString(): kotlin.String = (data.toInt() and 0xffff).toString()

    public companion object {}
}
