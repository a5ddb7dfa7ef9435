package unnamed

internal object BitMixer {

    // per bit pair: the low bit becomes (low or high), the high bit becomes (low and high)
    fun mixBits(flags: Int): Int {
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        // Bits covered by neither pair mask are copied through unchanged.
        return (flags and 0xc9249249.toInt()) or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits)
    }
}
