package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.model.api.v6.VotingMatch

/**
 * Shared interface for vote data objects
 */
interface IVote {
    val photoOwnerId: Long
    /**
     * These are nullable, so a missing value is kept apart from a false or empty one.
     */
    val votingMatch: VotingMatch?
    fun isRewardedWithGift(): Boolean?
}
