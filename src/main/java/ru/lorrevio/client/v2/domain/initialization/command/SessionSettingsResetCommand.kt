/*
 * Init command that tells the fingerprint interactor the app went to background, sets the stored
 * last home page to -1 and finishes synchronously. Injection from the app component in init
 * happens before any doExecute call.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor

class SessionSettingsResetCommand : BaseInitializationCommand() {

    init {
        Injector.getAppComponent().inject(this)
    }

    @Inject lateinit var sessionSettingsGateway: ISessionSettingsGateway
    @Inject lateinit var fingerprintInteractor: FingerprintInteractor

    override fun doExecute() {
        fingerprintInteractor.notifyAppGoToBackground()
        sessionSettingsGateway.lastHomePage = -1
        notifyOnFinish()
    }
}
