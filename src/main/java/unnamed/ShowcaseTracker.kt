/*
 * Reporting contract for showcase views and screen views, each keyed by a screen name.
 */
package unnamed

interface ShowcaseTracker {

    fun trackShowcase(
        showcaseName: String,
        screenName: String
    )

    fun trackScreen(screenName: String)
}
