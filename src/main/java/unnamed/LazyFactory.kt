package unnamed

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
