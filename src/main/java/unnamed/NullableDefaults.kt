package unnamed

/**
 * Defaults for nullable values that the GraphQL mappers read: a missing flag is false, a missing
 * number is zero.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L
