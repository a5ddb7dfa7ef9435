/*
 * Sets the loading status on Data states; other states are returned unchanged.
 */
package ru.lorrevio.client.v3.mvp.encounters

internal fun EncounterViewState.withLoadingStatus(
    status: LoadingStatus
): EncounterViewState = when (this) {
    is EncounterViewState.Data -> copy(loadingStatus = status)
    else -> this
}
