/*
 * Chooses which safety buttons a user profile shows, asking BlockUserActions whether blocking is
 * allowed and which text the report button carries.
 */
package ru.lorrevio.client.v3.domain.interactors.feature

import ru.lorrevio.client.R
import unnamed.BlockUserActions

class UserSafetyActionsProvider(
    private val canBlockInteractor: BlockUserActions
) {

    suspend fun getSafetyActions(
        userId: Long,
        isBlocked: Boolean,
        isProfileDeleted: Boolean
    ): List<UserSafetyAction> {
        val canBlock = canBlockInteractor.canBlockUser(userId)
        // Branch order matters: a deleted profile wins over isBlocked, so a profile that is both
        // deleted and blocked gets only Block, or nothing when blocking is not allowed.
        return when {
            isProfileDeleted -> {
                if (canBlock) listOf(UserSafetyAction.Block) else emptyList()
            }
            isBlocked -> {
                listOf(UserSafetyAction.Unblock(R.string.unblock))
            }
            else -> {
                // Block, when allowed, comes before ReportAndBlock, which this branch always adds.
                buildList {
                    if (canBlock) {
                        add(UserSafetyAction.Block)
                    }
                    add(
                        UserSafetyAction.ReportAndBlock(
                            canBlockInteractor.getComplaintButtonText(canBlock)
                        )
                    )
                }
            }
        }
    }
}
