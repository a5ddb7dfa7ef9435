/*
 * Parses string values through an ArgumentType and writes the parsed result into a Bundle under a
 * given key.
 */
package unnamed

import android.os.Bundle

internal fun <T> ArgumentType<T>.putAndReturn(bundle: Bundle, key: String, value: String): T {
    val newValue = parseValue(value)
    putInBundle(bundle, key, newValue)
    return newValue
}

internal fun <T> ArgumentType<T>.restoreOrUpdate(
    bundle: Bundle,
    key: String,
    updatedValue: String?,
    previousValue: T
): T? {
    val containsKey = BundleReader.contains(BundleReader.keys(bundle), key)

    // Missing key: logs and returns null. Present key: returns previousValue if updatedValue is
    // null; otherwise stores and returns the result of parseOrPrevious.
    if (containsKey) {
        return if (updatedValue != null) {
            val newValue = parseOrPrevious(updatedValue, previousValue)
            putInBundle(bundle, key, newValue)
            newValue
        } else {
            previousValue
        }
    } else {
        ThrowHelper.log("There is no previous value in this savedState.")
    }
    return null
}
