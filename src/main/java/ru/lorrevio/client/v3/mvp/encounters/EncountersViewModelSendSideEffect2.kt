/*
 * Returns true only for a positive count; zero or a negative count gives false.
 */
package ru.lorrevio.client.v3.mvp.encounters

private fun EncountersViewModel.sendSideEffect2(count: Int): Boolean =
        count > 0
