/*
 * Holds an optional count and item list; both default to null.
 */
package unnamed

internal data class FriendsCollection(
    @FieldName("count") val count: Int? = null,
    @FieldName("items") val items: List<Any?>? = null
) {
    override fun toString() = "NewsfeedItemFriendFriendsDto(count=$count, items=$items)"
}
