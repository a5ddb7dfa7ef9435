package unnamed

/**
 * A screen's analytics descriptor: the screen name its navigation reports, as screens build it
 * from [NavigationRoutes].
 */
sealed class AnalyticsParams(val screenName: String) {

    /** Descriptor of a screen opened with arguments. */
    class ArgumentsBuilder(screenName: String) : AnalyticsParams(screenName)

    /** Descriptor of a plain screen. */
    class Screen(screenName: String) : AnalyticsParams(screenName)
}
