/*
 * Boolean navigation argument type: it writes and reads Boolean values in a Bundle through
 * BundleWriter and BundleReader, and parses only the exact strings "true" and "false".
 */
package unnamed

import android.os.Bundle

/**
 * The boolean [NavArgumentType].
 */
class BooleanNavType : NavArgumentType<Boolean>(false) {
    override val name: String get() = "boolean"
    override fun putInBundle(bundle: Bundle, key: String, value: Boolean) {
        BundleWriter(bundle).putBoolean(key, value)
    }

    override operator fun get(bundle: Bundle, key: String): Boolean? {
        val safeBundle = BundleReader(bundle)
        // Returns null when the key is absent or holds null, so a missing argument stays distinct
        // from false.
        return if (safeBundle.contains(key) && !safeBundle.isNull(key)) {
            safeBundle.getBoolean(key)
        } else {
            null
        }
    }

    override fun parseValue(value: String): Boolean {
        // Matching is exact and case-sensitive, so "True" or " true" throws.
        return when (value) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("A boolean NavType only accepts" +
                " \"true\" or \"false\" values.")
        }
    }
}
