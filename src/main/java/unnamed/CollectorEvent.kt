package unnamed

/**
 * An event for the event collector (EventCollectorHandler.handleEvent); each kind of event is a
 * class implementing it, such as OutgoingCallAnalyticsEvent.
 */
interface CollectorEvent
