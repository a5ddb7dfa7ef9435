/*
 * Holds the data for one profile card: identity, optional age and photo, presence and verification
 * flags, profile blocks, and like, vote and deletion flags that default to false.
 */
package unnamed

import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem

data class ProfileCardItem(
    val userId: Long,
    val name: String,
    val age: Int?,
    val online: Boolean,
    val verified: Boolean,
    val photoId: Long?,
    val anketaComponents: List<ProfileBlockItem>,
    val requestForCommunication: String?,
    val userServiceType: UserServiceType,
    val mainPhotoLiked: Boolean = false,
    val mainPhotoVotable: Boolean = false,
    val isProfileDeleted: Boolean = false
)
