package ru.lorrevio.client.analytics.mytracker

import android.content.Context
import android.content.Intent
import ru.lorrevio.client.v2.analytics.InstallTrackerEndpoint
import ru.lorrevio.client.v2.utils.debug

/**
 * The install broadcast for MyTracker: the referrer it carries is logged; the tracker, started by
 * [MyTrackerInitEndpoint], reads the install referrer itself.
 */
class MyTrackerInstallEndpoint : InstallTrackerEndpoint {
    override fun trackInstall(context: Context, intent: Intent) {
        debug(this, "MyTracker install, referrer: ${intent.getStringExtra(EXTRA_REFERRER)}")
    }

    companion object {
        private const val EXTRA_REFERRER = "referrer"
    }
}
