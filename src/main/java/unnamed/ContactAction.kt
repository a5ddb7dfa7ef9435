/*
 * Lists the contact actions as a closed set, so a when over ContactAction can be exhaustive
 * without an else branch.
 */
package unnamed

sealed class ContactAction {
    data class Favorite(
        val isInFavourite: Boolean,
        val profileId: Long,
        val contactCount: Int
    ) : ContactAction()

    data class MarkUnread(val isUnread: Boolean) : ContactAction()
    data class Mute(val isMute: Boolean) : ContactAction()
    data class Unblock(val profileId: Long) : ContactAction()
    data class Block(val profileId: Long) : ContactAction()
    data class DeleteOne(val profileId: Long) : ContactAction()
    /**
     * Carries only how many contacts were deleted, not which ones.
     */
    data class DeleteMany(val count: Int) : ContactAction()
    data object MarkReadAll : ContactAction()
}
