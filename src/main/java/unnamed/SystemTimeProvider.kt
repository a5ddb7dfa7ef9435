/*
 * Supplies wall-clock milliseconds to TimeProvider users.
 */
package unnamed

class SystemTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
