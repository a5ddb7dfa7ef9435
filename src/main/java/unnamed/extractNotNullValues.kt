package unnamed

/**
 * The values in their order when none of them is null; null when any one is missing.
 */
fun extractNotNullValues(vararg values: Any?): List<Any>? {
    if (values.any { it == null }) return null
    return values.map { it!! }
}
