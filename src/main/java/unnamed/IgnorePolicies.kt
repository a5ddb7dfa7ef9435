package unnamed

/**
 * The IgnorePolicy values that API calls pass for error types and notice ids.
 */
object IgnorePolicies {
    /** Ignores nothing: every value passes through. */
    @JvmStatic
    fun <T> pass(): IgnorePolicy<T> = IgnorePolicy { false }

    /** Ignores every value. */
    @JvmStatic
    fun <T> ignore(): IgnorePolicy<T> = IgnorePolicy { true }

    /** Ignores exactly the given values. */
    @JvmStatic
    fun <T> withIgnored(ignored: Collection<T>): IgnorePolicy<T> = IgnorePolicy { it in ignored }
}
