package ru.lorrevio.client.core.rate

/**
 * What asks the user to rate the app: a like, or a like given after a dislike was undone.
 */
enum class RateTrigger {
    LIKE,
    LIKE_AFTER_DISLIKE
}
