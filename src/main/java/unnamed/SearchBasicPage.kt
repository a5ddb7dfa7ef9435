/*
 * One page of users, whether more pages follow, and a nullable end cursor.
 */
package unnamed

data class SearchBasicPage(
    val users: List<SearchBasicUser>,
    val hasNextPage: Boolean,
    val endCursor: String?,
)
