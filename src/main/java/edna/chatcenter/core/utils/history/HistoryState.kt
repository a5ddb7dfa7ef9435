package edna.chatcenter.core.utils.history

/**
 * History-loading state, observable via [HistoryRepository.historyState].
 */
internal sealed interface HistoryState {
    /** Ready for the next page request. */
    object Idle : HistoryState

    /** A single `loadPage` call is in flight. */
    object LoadingOlder : HistoryState

    /**
     * `loadUntil` is cycling through pages; [pagesLoaded] counts the loaded pages.
     */
    data class LoadingUntilEnd(val pagesLoaded: Int = 0) : HistoryState

    /** No more history to load. */
    object NoMore : HistoryState
}
