/*
 * Applies to work whose spec's network type is CONNECTED, with state from the injected tracker. It
 * reports that work as constrained while the network is blocked, disconnected or unvalidated.
 */
package unnamed

import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.model.WorkSpec

class NetworkConstraintController(tracker: ConstraintStateTracker<NetworkStatus>) :
    BaseConstraintController<NetworkStatus>(tracker) {
    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.j.f() == NetworkType.CONNECTED
    }

    override fun d(): Int {
        return CONSTRAINT_ID
    }

    // Constrained while the network is blocked, disconnected or not validated.
    override fun e(value: NetworkStatus): Boolean {
        return value.isBlocked() || !value.isConnected() || !value.isValidated()
    }

    companion object {
        private val CONSTRAINT_ID: Int = 7
    }
}
