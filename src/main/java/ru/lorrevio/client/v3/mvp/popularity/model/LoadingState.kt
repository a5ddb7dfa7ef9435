/*
 * Three phases of a popularity details request, as shown to the screen.
 */
package ru.lorrevio.client.v3.mvp.popularity.model

enum class LoadingState {
    LOADING,
    ERROR,
    SUCCESS
}
