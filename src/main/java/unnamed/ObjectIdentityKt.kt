package unnamed

/**
 * Returns the identity hash code of the instance.
 */
internal fun Any?.identityHash(): Int = System.identityHashCode(this)
