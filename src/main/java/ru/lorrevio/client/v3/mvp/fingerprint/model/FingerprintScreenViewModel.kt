package ru.lorrevio.client.v3.mvp.fingerprint.model

import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * Empty injectable constructor; the only state is the success event.
 */
class FingerprintScreenViewModel @Inject constructor() : BaseViewModel() {

    /* Уведомляет о том, что аутентификация с помощью отпечатка
     * была успешно завершена */
    val fingerprintAuthSuccess = EventLiveData<Void>()
}
