/*
 * Exposes two screen actions, logging out and restoring a removed profile, and turns the
 * asynchronous restore outcome into one of two payload-free events that the view observes.
 */
package ru.lorrevio.client.v3.mvp.restoreprofile

import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.domain.controller.RemoveProfileController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.mvp.restoreprofile.RestoreCallback

class RestoreProfileViewModel(
    private val removeProfileController: RemoveProfileController,
    private val logoutInteractor: LogoutInteractor
) : BaseViewModel() {

    /**
     * Fired both when the restore reports failure and when it reports an error; the error details
     * are dropped.
     */
    val showRestoreErrorEvent = NoDataEventLiveData()
    val restoreProfileSuccessEvent = NoDataEventLiveData()

    fun onLogoutClick(startPoint : StartPoint) {
        logoutInteractor.logout(startPoint, null)
    }

    fun onRestoreBtnClick() {
        removeProfileController.restoreProfile(restoreProfileCallback)
    }

    /**
     * Initialized during construction, so it exists before any click handler can run; one instance
     * is reused for every restore request.
     */
    private val restoreProfileCallback = object : RestoreCallback {
        override fun onRestoreSuccess() {
            restoreProfileSuccessEvent.dispatch()
        }

        override fun onRestoreFailed() {
            showRestoreErrorEvent.dispatch()
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            showRestoreErrorEvent.dispatch()
        }
    }
}
