/*
 * Emits a right-swipe side effect, then switches incognito off.
 */
package ru.lorrevio.client.v3.mvp.encounters

internal suspend fun EncountersViewModel.disableIncognito() {
    dispatchSideEffect(EncounterEffect.SwipeRight())
    applyIncognito(false)
}
