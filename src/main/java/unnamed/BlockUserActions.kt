/*
 * Picks button label resources from a canBlock flag and decides, behind a feature switch, whether
 * a user may be blocked; block only asks the repository to invalidate that user's cached status.
 */
package unnamed

import ru.lorrevio.client.R
import ru.lorrevio.client.repository_module.profile.CanBlockRepository
import ru.lorrevio.client.v2.network.api.feature.Feature

class BlockUserActions internal constructor(
    private val repository: CanBlockRepository,
) {
    fun getBlockButtonText(canBlock: Boolean): Int =
        if (canBlock) {
            R.string.profile_material_user_block_button
        } else {
            R.string.button_complain
        }

    fun getComplaintButtonText(canBlock: Boolean): Int =
        if (canBlock) {
            R.string.complaint_and_block
        } else {
            R.string.button_complain
        }

    fun block(userId: Long) {
        repository.invalidateCache(userId)
    }

    /**
     * When the feature is off, every user counts as blockable and the repository is never queried.
     */
    suspend fun canBlockUser(userId: Long): Boolean =
        if (Feature.BLOCK_WITHOUT_CHAT_RESTRICTION.isEnabled) {
            repository.getOrLoadCanIgnoreStatus(userId)
        } else { true }
}
