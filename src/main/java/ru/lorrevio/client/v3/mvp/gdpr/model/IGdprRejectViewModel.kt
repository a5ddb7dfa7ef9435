package ru.lorrevio.client.v3.mvp.gdpr.model

import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * Holds only the rejection signal; the Boolean's meaning is up to implementations.
 */
interface IGdprRejectViewModel {

    /**
     * Сигнал о том, что gdpr нельзя принять
     */
    val onGdprRejected: EventLiveData<Boolean>
}
