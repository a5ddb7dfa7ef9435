package unnamed

/** The number, or [default] when there is none. */
fun Int?.orDefault(default: Int): Int = this ?: default
