package ru.lorrevio.client.core.contacts

/**
 * How a loaded contacts page is written to the cache.
 */
enum class UpdateStrategy {
    CLEAR_AND_SAVE,
    LOAD_MORE,
    FIRST_PAGE_ONLY,
    FETCH_CHANGES
}
