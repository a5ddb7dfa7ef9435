package unnamed

/** The app's analytics sender, as the sale flows take it. */
typealias IAnalyticsManager = ru.lorrevio.client.v2.analytics.AnalyticsManager
