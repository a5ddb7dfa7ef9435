/*
 * Builds a profile card item from a GraphQL profile. The main photo goes to the blocks builder on
 * its own, the photo list goes without its first entry, and the fifth argument is null.
 */
package unnamed

import ru.lorrevio.client.model.api.graphql.IGraphQlProfile
import ru.lorrevio.client.util.glide.UserServiceType

class ProfileCardFactory(private val cardMapper: ProfileBlocksBuilder) {
  fun create(profile: IGraphQlProfile): ProfileCardItem {
    return cardMapper.buildProfileBlocks(
        profile.publicProfile,
        profile.mainPhoto,
        profile.photos.drop(1),
        profile.publicProfile.photosCount,
        null,
        UserServiceType.PROFILE,
        profile.mainPhotoLiked,
        profile.mainPhotoVotable
    )
  }
}
