/*
 * Wraps an AtomicBoolean, reachable directly as a JVM field or through get and set methods.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

public class AtomicFlag(initialValue: Boolean) {
    @JvmField
    public val flag = AtomicBoolean(initialValue)

    public fun getFlag(): Boolean = flag.get()

    public fun setFlag(value: Boolean) {
        flag.set(value)
    }
}
