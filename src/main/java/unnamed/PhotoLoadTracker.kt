/*
 * Sends analytics events. logEvent sends the given event name; logLocation sends a fixed event
 * with location_id. A null argument sends nothing.
 */
package unnamed

class PhotoLoadTracker : fu2 {
    override fun logEvent(event: String?) {
        event?.let { AnalyticsEvent.Factory(it).build().send() }
    }

    override fun logLocation(screenName: String?) {
        screenName?.let { AnalyticsEvent.Factory("photoload_methodlist").addParam("location_id", it).build().send() }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
