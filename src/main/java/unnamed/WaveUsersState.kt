package unnamed

/**
 * The end of loading a page of a wave's users: whether it loaded, whether another page follows,
 * whether the search found nobody, and whether the strict search has run out of pages.
 */
data class WaveUsersState(
    val isLoaded: Boolean,
    val hasNextPage: Boolean = false,
    val isEmpty: Boolean = false,
    val isStrictSearch: Boolean = false
)
