/*
 * Exposes fourteen getters. Each returns a list of one kind of handler, such as sinks, trackers,
 * observers, consumers, callbacks, listeners, reporters and processors, for callers that go
 * through every registered instance.
 */
package unnamed

interface ContentLists {

    fun getEventSinks(): List<EventSink>
    fun getAnalyticsTrackers(): List<AnalyticsTracker>
    fun getNoticeStatisticsSenders(): List<NoticeStatisticsSender>
    fun getAnalyticsInitializers(): List<AnalyticsInitializer>
    fun getEventObservers(): List<EventObserver>
    fun getEventConsumers(): List<EventConsumer>
    fun getActionCallbacks(): List<ActionCallback>
    fun getPurchaseListeners(): List<PurchaseListener>
    fun getEventReporters(): List<EventReporter>
    /**
     * This is a second AnalyticsTracker list, kept separate from the one returned by
     * getAnalyticsTrackers.
     */
    fun getAdditionalAnalyticsTrackers(): List<AnalyticsTracker>
    fun getEventProcessors(): List<EventProcessor>
    fun getIntentHandlers(): List<IntentHandler>
    fun getStatRequestApis(): List<StatRequestApi>
    fun getShowcaseTrackers(): List<ShowcaseTracker>

}
