/*
 * Read-only view of encounters voting limits: votes made against a target, renewal timing,
 * tutorial flag and main photo status.
 */
package ru.lorrevio.client.model.api.graphql.account

interface IAccountEncountersVotingLimitQlAdapter {
    val mainPhotoUrl: String?
    val mainPhotoModerationStatus: IAccountPhoto.PhotoModerationStatus?
    val eventsCount: Int
    val numberOfVotesMade: Int
    val numberOfVotesTarget: Int
    val limitRenewalInSeconds: Int
    /**
     * Milliseconds, unlike limitRenewalInSeconds, which counts seconds.
     */
    val limitRenewalTimeReceivedInMs: Long
    val isTutorialRequired: Boolean
}
