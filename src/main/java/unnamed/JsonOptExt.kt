package unnamed

import org.json.JSONObject

/** The string under [name], or null when the key is absent or null. */
fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)

/** The number under [name] as a Long, or null when the key is absent, null or no number. */
fun JSONObject.optLongOrNull(name: String): Long? =
    if (isNull(name)) null else optLong(name, Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }

/** The number under [name] as a Float, or null when the key is absent, null or no number. */
fun JSONObject.optFloatOrNull(name: String): Float? =
    if (isNull(name)) null else optDouble(name).takeIf { !it.isNaN() }?.toFloat()

/** The boolean under [name], or [default] when the key is absent, null or no boolean. */
fun JSONObject.getBooleanOrDefault(name: String, default: Boolean): Boolean =
    if (isNull(name)) default else optBoolean(name, default)
