/*
 * Holds a mutable map from typed keys to values for subclasses to read through get; equality, hash
 * and text form depend only on that map, and Empty answers null for every key.
 */
package unnamed

abstract class CreationExtras internal constructor() {
    val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: Key<T>): T?

    interface Key<T>

    /**
     * Empty extras with no elements.
     */
    object Empty : CreationExtras() {
        override operator fun <T> get(key: Key<T>): T? = null
    }

    override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    override fun hashCode(): Int = extras.hashCode()

    override fun toString(): String = "CreationExtras(extras=$extras)"

    companion object
}
