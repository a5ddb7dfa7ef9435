package ru.lorrevio.client.repository_module.search

/**
 * State of a search page load: under way, done, failed, or failed on the search filters.
 */
enum class SearchLoadingState {
    LOADING,
    SUCCESS,
    ERROR,
    ERROR_FILTERS
}
