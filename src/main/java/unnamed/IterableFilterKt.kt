package unnamed

import java.util.ArrayList
import java.util.Collections

/**
 * Returns a list containing all elements that are instances of [klass].
 */
public fun <R> Iterable<*>.filterIsInstance(klass: Class<R>): List<R> {
    return filterIsInstanceTo(ArrayList<R>(), klass)
}

/**
 * Appends all elements that are instances of [klass] to the given [destination].
 */
public fun <R, C : MutableCollection<in R>> Iterable<*>.filterIsInstanceTo(
    destination: C,
    klass: Class<R>
): C {
    // isInstance is false for null, so null elements are never added.
    for (element in this) if (klass.isInstance(element)) destination.add(element as R)
    return destination
}

public fun <T> MutableList<T>.reverseInPlace(): Unit {
    // Reverses the receiver itself and creates no new list.
    Collections.reverse(this)
}
