package ru.lorrevio.client.analytics.google

import android.content.Context
import android.content.Intent
import ru.lorrevio.client.v2.analytics.InstallTrackerEndpoint
import ru.lorrevio.client.v2.utils.debug

/**
 * The install broadcast for Google's analytics: the campaign referrer it carries is logged;
 * Firebase reads the install referrer itself.
 */
class GoogleInstallEndpoint : InstallTrackerEndpoint {
    override fun trackInstall(context: Context, intent: Intent) {
        debug(this, "Install referrer: ${intent.getStringExtra(EXTRA_REFERRER)}")
    }

    companion object {
        private const val EXTRA_REFERRER = "referrer"
    }
}
