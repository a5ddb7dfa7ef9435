/*
 * Sets the only-from-verified session flag to true and never resets it.
 */
package ru.lorrevio.client.v3.mvp.encounters

private fun EncountersViewModel.showOnlyFromVerifiedNotice() {
        sessionSettingsGateway.setOnlyFromVerified(true)
    }
