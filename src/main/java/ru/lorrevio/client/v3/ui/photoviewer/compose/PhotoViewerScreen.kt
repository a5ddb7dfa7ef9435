package ru.lorrevio.client.v3.ui.photoviewer.compose

import kotlinx.coroutines.CoroutineScope
import unnamed.logVerbose

/**
 * Passes the message "mandatoryFieldsOnly = <value>" to logVerbose.
 */
private fun CoroutineScope.logMandatoryFieldsOnly(mandatoryFieldsOnly: Boolean) {
    this.logVerbose("mandatoryFieldsOnly = $mandatoryFieldsOnly")
}
