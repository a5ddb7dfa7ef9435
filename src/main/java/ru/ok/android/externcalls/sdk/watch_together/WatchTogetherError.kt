/*
 * Reasons a watch-together request can fail, including parse failures and a catch-all.
 */
package ru.ok.android.externcalls.sdk.watch_together

enum class WatchTogetherError {
    LIMIT_EXCEEDED,
    MOVIE_NOT_FOUND,
    PLAY_NOT_ALLOWED,

    // Parsing error
    CANT_PARSE_MOVIE_TYPE,
    PLAY_PARSE_ERROR,

    // Unknown

    UNKNOWN_ERROR
}
