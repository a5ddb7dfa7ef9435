package unnamed

/**
 * One card of a card stack; [viewType] picks its holder (1 placeholder, 2 plain card, 3 contact
 * request).
 */
interface CardItem : CustomEventSink {
    val viewType: Int
}
