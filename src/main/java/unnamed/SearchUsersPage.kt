package unnamed

/**
 * A page of search results: its users in the server's order and the cursor paging
 * (`SearchBasicQlMapper.mapUsers`).
 */
data class SearchUsersPage(
    val items: List<SearchBasicUser>,
    val hasNextPage: Boolean,
    val endCursor: String?,
)
