package ru.lorrevio.client.v3.ui.search

/**
 * The tabs of the search screen.
 */
enum class SearchTab {
    SEARCH,
    WAVES
}
