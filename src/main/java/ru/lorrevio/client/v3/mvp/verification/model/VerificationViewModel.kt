/*
 * Exposes phone number prefixes to the verification screen: getRealPhonePrefixes asks the
 * controller for them, and the callback stores the result in a private mutable LiveData that
 * observers read through the read-only phonePrefixes property. Nothing is published until that
 * call has been made and a result has arrived.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * Модель данных для экрана верификации.
 *
 * @property verificationController контроллер для запросов верификации
 *
 * @see RealPhonePrefixesProvider
 */
class VerificationViewModel(
    private val verificationController: VerificationController
) : BaseViewModel(),
    IVerificationViewModel {

    /**
     * Список полученных префиксов для телефонного номера.
     *
     * @see getRealPhonePrefixes
     */
    private val _phonePrefixes = MutableLiveData<IRealPhonePrefixes>()

    override val phonePrefixes: LiveData<IRealPhonePrefixes>
        get() = _phonePrefixes

    /**
     * Each call starts a new request, and every result that arrives replaces the value set by the
     * one before it.
     */
    override fun getRealPhonePrefixes() {
        verificationController.getRealPhonePrefixes(object : Callbacks.ObjectCallback<IRealPhonePrefixes> {
            override fun onObjectReceived(prefixes: IRealPhonePrefixes) {
                // LiveData.setValue must run on the main thread, so the controller is expected to
                // deliver this callback there.
                _phonePrefixes.value = prefixes
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {}
        })
    }

}
