package unnamed

/**
 * Both values as a pair when neither is null, else null.
 */
fun <A : Any, B : Any> combineNotNull(first: A?, second: B?): Pair<A, B>? =
    if (first != null && second != null) first to second else null
