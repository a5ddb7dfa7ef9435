/*
 * Pushes into the socket whether complaints are currently allowed, recomputed each time it is
 * invoked.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import unnamed.LiveSocket

internal class ComplaintAvailabilityCheck(
    private val liveSocket: LiveSocket<Boolean>,
    private val model: ChatScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        val feature = ChatScreenViewModel.featureStateOf(model).complaintFeature()
        // Comparing with true treats a null feature value the same as false.
        val hasFeature = feature.currentValue() == true
        liveSocket.setValue(hasFeature && !model.hasPendingComplaint())
    }
}
