/*
 * Relays call screen events to observers: picture-in-picture changes, the user leave hint, global
 * activity results and permission outcomes. Each permission callback re-dispatches the action
 * stored by setCurrentCallAction, so that must be set before the permission flow ends. With no
 * stored action, they emit nothing.
 */
package ru.lorrevio.client.v3.mvp.call.model

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.call.CallAction
import unnamed.Logger

class CallScreenViewModel : BaseViewModel(), CallScreenViewModel2 {

    override val userLeaveHintEvent = NoDataEventLiveData()
    override val isInPip = EventLiveData<Boolean>()
    override val permissionCanceled = EventLiveData<CallAction>()
    override val permissionSuccess = EventLiveData<CallAction>()
    override val permissionRetry = EventLiveData<CallAction>()
    override val globalActivityResult = EventLiveData<CallScreenViewModel2.GlobalActivityResult>()
    /**
     * Kept after each dispatch, so later permission callbacks repeat the same action until a new
     * one replaces it.
     */
    private var currentAction: CallAction? = null

    /**
     * Reads the last dispatched PiP flag and treats the case where nothing has been dispatched yet
     * as false.
     */
    override fun isInPipMode(): Boolean {
        return isInPip.value ?: false
    }

    override fun notifyGlobalActivityResult(result: CallScreenViewModel2.GlobalActivityResult) {
        Logger.debug(this, "On global activity result received")
        globalActivityResult.dispatch(result)
    }

    override fun onPermissionsCanceled() {
        currentAction?.also { permissionCanceled.dispatch(it) }
    }

    override fun onPermissionsGranted() {
        currentAction?.also { permissionSuccess.dispatch(it) }
    }

    override fun onPermissionsRetry() {
        currentAction?.also { permissionRetry.dispatch(it) }
    }

    override fun onUserLeaveHint() {
        userLeaveHintEvent.dispatch()
    }

    override fun setCurrentCallAction(action: CallAction) {
        currentAction = action
    }

    override fun setPipMode(isPip: Boolean) {
        isInPip.dispatch(isPip)
    }
}
