/*
 * Holds mutable global references, each null until some code assigns it.
 */
package unnamed

object AppDependencies {

    var sessionStore: SizeSource? = null
    var networkConfig: DrawScopeCanvas? = null
    var analyticsTracker: AnalyticsTracker? = null
}
