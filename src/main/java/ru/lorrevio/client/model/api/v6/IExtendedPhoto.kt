package ru.lorrevio.client.model.api.v6

/**
 * A photo that also carries its comments and likes: how many of each, whether the user has voted
 * for it, and the rating it is liked in (0: none, so it can't be liked).
 */
interface IExtendedPhoto {
    val commentsCount: Int
    val likesCount: Int
    val isVoted: Boolean
    val ratingId: Int
}
