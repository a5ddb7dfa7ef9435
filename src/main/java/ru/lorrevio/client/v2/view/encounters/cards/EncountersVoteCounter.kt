/*
 * Counts likes and dislikes separately; votesCount and hasVotes are derived from their sum, and
 * clear resets both to zero.
 */
package ru.lorrevio.client.v2.view.encounters.cards

import javax.inject.Inject

class EncountersVoteCounter @Inject constructor() {

    private var likeCount: Int = 0
    private var dislikeCount: Int = 0

    fun clear() {
        likeCount = 0
        dislikeCount = 0
    }

    val votesCount: Int
        get() = likeCount + dislikeCount

    fun getLikeCounter(): Int {
        return likeCount
    }

    fun getDislikeCounter(): Int {
        return dislikeCount
    }

    /**
     * True after any onLike or onDislike call since the last clear.
     */
    val hasVotes: Boolean
        get() = votesCount > 0

    fun onLike() {
        likeCount++
    }

    fun onDislike() {
        dislikeCount++
    }
}
