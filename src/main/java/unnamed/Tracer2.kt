/*
 * Declares begin and end calls for plain sections and for async sections keyed by method name and
 * cookie, plus an enabled check.
 */
package unnamed

internal interface Tracer2 {
    public fun beginAsyncSection(methodName: String, cookie: Int)

    public fun beginSection(label: String)

    public fun endAsyncSection(methodName: String, cookie: Int)

    public fun endSection()

    public fun isEnabled(): Boolean
}
