package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

/**
 * An authentication scheme together with its parameters.
 */
class AuthHeader constructor(val scheme: String, authParams: Map<String?, String?>) {
    
    /** Case-insensitive; null keys are possible.  */
    val authParams: Map<String?, String?>

    /**
     * Keys are lowercased so lookups such as "charset" and "realm" match any case. Locale.US keeps
     * this independent of the device locale. Keys that differ only in case collapse into one
     * entry, and the last value wins.
     */
    init {
        val newAuthParams = LinkedHashMap<String?, String?>()
        for ((key, value) in authParams) {
            newAuthParams[key?.lowercase(Locale.US)] = value
        }
        this.authParams = Collections.unmodifiableMap(newAuthParams)
    }

    val charset: Charset
        /** Returns the value of the `charset` auth param, or the ISO-8859-1 charset by default.  */
        get() {
            val charset = authParams["charset"]
            if (charset != null) {
                // An unknown or malformed charset name falls back to ISO-8859-1 instead of
                // throwing.
                try {
                    return Charset.forName(charset)
                } catch (e: Exception) {
                }
            }
            return StandardCharsets.ISO_8859_1
        }

    val realm: String?
        /** Returns the value of the `realm` auth param, or null if the header has no realm.  */
        get() = authParams["realm"]



    /**
     * Param keys were normalised in init, so this comparison ignores their case, but the scheme is
     * compared case-sensitively.
     */
    override fun equals(other: Any?): Boolean {
        return other is AuthHeader &&
                other.scheme == scheme &&
                other.authParams == authParams
    }

    override fun hashCode(): Int {
        var result = 899
        result = result + scheme.hashCode()
        result = result * 31 + authParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "$scheme authParams=$authParams"
    }
}
