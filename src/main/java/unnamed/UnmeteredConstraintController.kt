/*
 * Work constraint controller for jobs whose required network type is UNMETERED. It holds them back
 * while the tracked network is disconnected, metered or restricted.
 */
package unnamed

import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.model.WorkSpec

internal class UnmeteredConstraintController(tracker: ConstraintTracker<NetworkState>) :
    BaseConstraintController<NetworkState>(tracker) {

    private val constraintType: Int = 7

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED
    }

    /**
     * Any single condition blocks the work; for example, a connected but metered network still
     * constrains it.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        return !value.isConnected()
                || value.isMetered()
                || value.isRestricted()
    }

    override fun d(): Int {
        return constraintType
    }

}
