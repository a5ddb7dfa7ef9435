package ru.lorrevio.client.v2.analytics.branchio

import android.content.Context
import android.content.Intent
import io.branch.referral.Branch
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.InstallTrackerEndpoint

/**
 * Install tracking by Branch: the Branch SDK reads the store's install referrer itself once its
 * instance exists, so the endpoint makes sure it does.
 */
class BranchInstallEndpoint : InstallTrackerEndpoint {

    override fun trackInstall(context: Context, intent: Intent) {
        LogHelper.d(TAG, "Track install: $intent")
        Branch.getAutoInstance(context.applicationContext)
    }

    companion object {
        private val TAG = BranchInstallEndpoint::class.java.simpleName
    }
}
