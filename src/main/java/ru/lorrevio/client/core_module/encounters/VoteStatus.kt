/*
 * A photo's vote state: none yet, a like or a dislike.
 */
package ru.lorrevio.client.core_module.encounters

enum class VoteStatus {
    UNVOTED,
    LIKED,
    DISLIKED
}
