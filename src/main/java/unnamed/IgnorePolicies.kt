package unnamed

/**
 * The IgnorePolicy values that API calls pass for error types and notice ids.
 */
object IgnorePolicies {
    /** Ignores nothing: every value passes through. */
    fun <T> pass(): IgnorePolicy<T> = IgnorePolicy { false }

    /** Ignores every value. */
    fun <T> ignore(): IgnorePolicy<T> = IgnorePolicy { true }

    /** Ignores exactly the given values. */
    fun <T> withIgnored(ignored: Collection<T>): IgnorePolicy<T> = IgnorePolicy { it in ignored }
}
