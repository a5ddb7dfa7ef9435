/*
 * Compares two objects' runtime classes by identity, and reads wall-clock milliseconds.
 */
package unnamed

public fun Any.isSameClass(other: Any): Boolean {
    return (getClass() === other.getClass())
}

public fun Any.getClass(): Any {
    return javaClass
}

public fun nowMillis(): Long = System.currentTimeMillis()
