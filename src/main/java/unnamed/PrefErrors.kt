package unnamed

/**
 * Reports a preference value of a type the typed preference delegates cannot store or read
 * (TypedPrefDelegate); the value is logged, nothing is thrown.
 */
object PrefErrors {

    fun unsupportedType(message: String, value: Any?) {
        Logger.e("PREFS", message + (value?.let { it::class.java.name } ?: "null"))
    }
}
