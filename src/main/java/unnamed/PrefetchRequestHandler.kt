/*
 * Receives each prefetch request as a ScopeFilter. Because it is a fun interface, it can be
 * supplied as a lambda.
 */
package unnamed

@PrefetchApi
fun interface PrefetchRequestHandler {
    fun prefetch(prefetchRequest: ScopeFilter)
}
