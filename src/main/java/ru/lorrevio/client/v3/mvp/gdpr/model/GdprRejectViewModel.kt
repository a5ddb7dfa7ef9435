/*
 * Holds onGdprRejected, a Boolean event that GdprRejectListener dispatches with the outcome of a
 * rejection.
 */
package ru.lorrevio.client.v3.mvp.gdpr.model

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData


class GdprRejectViewModel : BaseViewModel(),
    IGdprRejectViewModel {
    override val onGdprRejected = EventLiveData<Boolean>()
}
