package unnamed

/**
 * The common type of the items a card list carries (cards, error cards, placeholders).
 */
interface CustomEventBase
