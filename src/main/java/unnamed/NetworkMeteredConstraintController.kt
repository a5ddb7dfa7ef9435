/*
 * Work constraint controller for WorkSpecs that require a metered network. It is identified by
 * CONSTRAINT_ID 7 and logs under its own tag.
 */
package unnamed

import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.model.WorkSpec

internal class NetworkMeteredConstraintController(
    tracker: ConstraintTracker<NetworkState>
) : BaseConstraintController<NetworkState>(tracker) {
    // Applies only to work that requires a metered network.
    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    override fun e(value: NetworkState): Boolean {
        // Returns false only when value.d() and value.e() are both true and value.c() is false;
        // any other combination returns true.
        return !value.d() || !value.e() || value.c()
    }

    override fun d(): Int = CONSTRAINT_ID

    companion object {
        const val CONSTRAINT_ID = 7
        val TAG = Logger4.createTag("NetworkMeteredCtrlr")
    }
}
