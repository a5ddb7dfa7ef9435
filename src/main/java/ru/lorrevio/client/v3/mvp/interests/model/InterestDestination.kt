package ru.lorrevio.client.v3.mvp.interests.model

/**
 * Where the interests screen's choice goes: the user's own profile or the search filter (the two
 * interests interactors). Passed to the screen by its ordinal.
 */
enum class InterestDestination {
    PROFILE,
    SEARCH_FILTER
}
