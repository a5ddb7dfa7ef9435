/*
 * Runs the block only when every argument is non-null, passing them as non-null types, and returns
 * its result or null; overloads cover two and three arguments.
 */
package ru.lorrevio.client.util

inline fun <T1: Any, T2: Any, R: Any> notNull(item1: T1?, item2: T2?, block: (T1, T2) -> R) : R? {
    return if (item1 != null && item2 != null) {
        block(item1, item2)
    } else {
        null
    }
}

inline fun <T1: Any, T2: Any, T3: Any, R: Any> notNull(item1: T1?, item2: T2?, item3: T3?, block: (T1, T2, T3) -> R) : R? {
    return if (item1 != null && item2 != null && item3 != null) {
        block(item1, item2, item3)
    } else {
        null
    }
}
