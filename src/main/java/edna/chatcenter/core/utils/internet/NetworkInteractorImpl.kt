/*
 * Reports no internet unless the active network's capabilities include internet access. A missing
 * connectivity service, no active network or no capabilities all count as no internet.
 */
package edna.chatcenter.core.utils.internet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Asks the system's connectivity service for an active network with internet. */
class NetworkInteractorImpl : NetworkInteractor {
    override fun hasNoInternet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
