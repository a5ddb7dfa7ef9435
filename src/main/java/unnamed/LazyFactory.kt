package unnamed

/** The kit's classes' name for [createLazy]. */
object LazyFactory {
    fun <T> create(defaultFactory: () -> T): LazyHolder<T> = createLazy(defaultFactory)
}

/**
 * Passes the factory through unchanged as the holder's defaultFactory.
 */
fun <T> createLazy(
    defaultFactory: () -> T
): LazyHolder<T> {
    return LazyHolder(
        defaultFactory = defaultFactory
    )
}
