/*
 * Gathers the encounters voting limits, the hit counter total and the default photo from a
 * HitListNewQuery result into one IAccountEncountersVotingLimitQlAdapter. The secondary
 * constructor flattens the nested query data and substitutes defaults for missing parts. It then
 * delegates to the primary constructor, which also records the time of construction.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.event

import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus
import ru.lorrevio.client.model.api.graphql.account.IAccountEncountersVotingLimitQlAdapter
import ru.lorrevio.client.model.api.graphql.account.IAccountPhoto
import unnamed.HitListNewQuery

class AccountEncountersVotingLimitQlAdapter(
    override val numberOfVotesMade: Int,
    override val numberOfVotesTarget: Int,
    override val limitRenewalInSeconds: Int,
    override val eventsCount: Int,
    override val isTutorialRequired: Boolean,
    override val mainPhotoUrl: String?,
    override val mainPhotoModerationStatus: IAccountPhoto.PhotoModerationStatus?,
) : IAccountEncountersVotingLimitQlAdapter {

    /**
     * Records the wall-clock time at construction under either constructor, and serves as the
     * reference moment for limitRenewalInSeconds.
     */
    override val limitRenewalTimeReceivedInMs: Long = System.currentTimeMillis()

    /**
     * When voting or its limits are absent, all three vote figures fall back to 0; the server's
     * dailyLimit becomes the vote target.
     */
    constructor(
        data: HitListNewQuery.My
    ) : this(
        numberOfVotesMade = data.encounters.voting?.limits?.numberOfVotesMade
            ?: 0,
        numberOfVotesTarget = data.encounters.voting?.limits?.dailyLimit
            ?: 0,
        limitRenewalInSeconds = data.encounters.voting?.limits?.limitRenewalIn
            ?: 0,
        eventsCount = data.hitList.hitCounters.all,
        isTutorialRequired = data.hitList.isOnboardingRequired,
        mainPhotoUrl = data.photos.defaultPhoto?.urls?.square,
        mainPhotoModerationStatus = when (data.photos.defaultPhoto?.moderation?.status) {
            MyPhotoModerationStatus.APPROVED -> IAccountPhoto.PhotoModerationStatus.APPROVED
            MyPhotoModerationStatus.REJECTED -> IAccountPhoto.PhotoModerationStatus.REJECTED
            MyPhotoModerationStatus.PENDING -> IAccountPhoto.PhotoModerationStatus.PENDING
            // an unknown status is treated as approved
            MyPhotoModerationStatus.UNKNOWN__ -> IAccountPhoto.PhotoModerationStatus.APPROVED
            // With no default photo or no moderation data on it, the status stays null rather than
            // defaulting to approved.
            null -> null
        },
    )

    /**
     * Omits isTutorialRequired and the main-photo fields.
     */
    override fun toString(): String {
        return "AccountEncountersVotingLimitQlAdapter(" +
                "  numberOfVotesMade=$numberOfVotesMade, " +
                "numberOfVotesTarget=$numberOfVotesTarget, " +
                "limitRenewalInSeconds=$limitRenewalInSeconds, " +
                "eventsCount=$eventsCount, " +
                "limitRenewalTimeReceivedInMs=$limitRenewalTimeReceivedInMs)"
    }
}
