/*
 * Lookup that defers to missingKeyError for absent or null values, plus Success wrapping.
 */
package unnamed

fun <K, V> Map<out K, V>.getOrFail(key: K, message: String? = null): V =
    get(key) ?: missingKeyError(message)

fun <T> toSuccess(obj: T): Outcome<Any?, T> = Success(obj)
