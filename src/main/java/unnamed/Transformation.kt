package unnamed

/**
 * Maps the data of an API response to the result a call hands back.
 */
typealias Transformation<D, R> = (D) -> R?

/** Absent data gives a null result without calling the mapping. */
fun <D, R> Transformation<D, R>.transform(data: D?): R? = data?.let { this(it) }
