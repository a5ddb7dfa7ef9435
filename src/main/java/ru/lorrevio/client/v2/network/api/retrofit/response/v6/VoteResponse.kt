/*
 * Gson target for a vote result that exposes, through IVote, the photo owner id, an optional
 * gift-reward flag and an optional match.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.VotingMatch
import ru.lorrevio.client.v2.network.api.data.IVote
import com.google.gson.annotations.SerializedName

data class VoteResponse constructor(
        @field:[SerializedName("photoOwnerId")]
        override val photoOwnerId: Long,
        @field:[SerializedName("rewardedWithGift")]
        private val isRewardedWithGift: Boolean?,
        @field:[SerializedName("match")]
        override val votingMatch: VotingMatch?
) : RetrofitResponseApi6(), IVote {

    /**
     * Returns null when the reward key is absent.
     */
    override fun isRewardedWithGift(): Boolean? = isRewardedWithGift
}
