package unnamed

import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource

/**
 * The account events' metadata together with the ads source loaded for the list; adsSource is null
 * until the ads have loaded, or when none came.
 */
data class AccountEventsMetadataState(
    val numberOfVotesMade: Int,
    val numberOfVotesTarget: Int,
    val limitRenewalInSeconds: Int,
    val limitRenewalTimeReceivedInMs: Long,
    val eventsCount: Int,
    val isTutorialRequired: Boolean,
    val featuredPhotosImpressionsTotal: Int?,
    val featuredPhotosImpressionsDone: Int?,
    val mainPhotoUrl: String?,
    val mainPhotoModerationStatus: IAccountPhoto.PhotoModerationStatus?,
    val adsSource: IAdsSource?,
)
