/*
 * One page of users for cursor paging, where endCursor may be null.
 */
package unnamed

data class WaveUsersPage(
    val users: List<User>,
    val hasNextPage: Boolean,
    val endCursor: String?,
)
