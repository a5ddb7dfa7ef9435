/*
 * Immutable snapshot of account event state: votes made versus target, limit renewal seconds with
 * its receipt time in milliseconds, event count, tutorial flag, and optional photo fields.
 */
package unnamed

import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto

data class AccountEventsMetadata(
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
)
