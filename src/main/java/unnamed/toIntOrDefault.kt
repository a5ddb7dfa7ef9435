package unnamed

/**
 * The number as an Int, or [default] when it is missing.
 */
fun Number?.toIntOrDefault(default: Int = 0): Int = this?.toInt() ?: default
