package unnamed

/**
 * The encounters screen's handler of the side effects its notice cards ask for (dismiss, retry,
 * an API notice to show): the cards take it as their [NoticeActions].
 */
typealias EncountersSideEffectHandler = NoticeActions
