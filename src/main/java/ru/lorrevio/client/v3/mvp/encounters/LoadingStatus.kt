package ru.lorrevio.client.v3.mvp.encounters

/**
 * Loading state of the encounters card list: a full refresh, the next page being appended, or idle.
 */
enum class LoadingStatus {
    REFRESHING,
    LOADING_MORE,
    READY
}
