/*
 * Builds a GoogleApiClient for the Plus API with login and profile scopes and connects it with one
 * shared callback object. When that callback sees the current client connected, it clears the
 * default account and then disconnects. reconnect() first unregisters the callback from a previous
 * client that still has it and disconnects that client, then replaces client with the new one.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.plus.Plus
import ru.lorrevio.client.MambaApplication

class GoogleConnection : GoogleConnector {

    private var client: GoogleApiClient? = null

    private val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
            client?.let { googleClient ->
                if (googleClient.isConnected) {
                    logDebug(this, "Clear Google API account data and disconnect")
                    googleClient.clearDefaultAccountAndReconnect()
                    googleClient.disconnect()
                } else {
                    logDebug(
                        this,
                        "Google API Connected callback call while client not yet connected. Connecting now: ${googleClient.isConnecting}"
                    )
                }
            } ?: run {
                logDebug(this, "Google API Connected callback call while client instance is null")
            }
        }

        // Suspension leaves client untouched.
        override fun onConnectionSuspended(cause: Int) {
            // no action
        }
    }

    override fun reconnect() {
        client?.let {
            // Without this step, the shared callback would stay attached to the client that is
            // about to be replaced.
            if (it.isConnectionCallbacksRegistered(connectionCallbacks)) {
                logVerbose(this, "Google API client connect callback already registered. Unregister")
                it.unregisterConnectionCallbacks(connectionCallbacks)
                it.disconnect()
            }
        }
        val googleClient = GoogleApiClient.Builder(MambaApplication.getContext())
            .addApi(Plus.API)
            .addScope(Plus.SCOPE_PLUS_LOGIN)
            .addScope(Plus.SCOPE_PLUS_PROFILE)
            .build()
        client = googleClient
        googleClient.registerConnectionCallbacks(connectionCallbacks)
        googleClient.connect()
    }
}
