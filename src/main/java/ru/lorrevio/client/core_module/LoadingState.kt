package ru.lorrevio.client.core_module

/**
 * The state of a load that a screen observes.
 */
enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR
}
