/*
 * Adapts a java.util.Random supplied by subclasses to the Kotlin Random API, forwarding each
 * primitive generator straight to the delegate.
 */
package unnamed

import kotlin.random.Random

internal abstract class DelegatingRandom : Random() {
    abstract val delegate: java.util.Random
    public override fun nextBits(bitCount: Int): Int = takeUpperBits(delegate.nextInt(), bitCount)
    public override fun nextInt(): Int = delegate.nextInt()
    public override fun nextInt(until: Int): Int = delegate.nextInt(until)
    public override fun nextLong(): Long = delegate.nextLong()
    public override fun nextBoolean(): Boolean = delegate.nextBoolean()
    public override fun nextDouble(): Double = delegate.nextDouble()
    public override fun nextFloat(): Float = delegate.nextFloat()
    /**
     * The delegate fills the caller's array in place, and that same array is returned.
     */
    public override fun nextBytes(array: ByteArray): ByteArray {
        delegate.nextBytes(array)
        return array
    }
}
