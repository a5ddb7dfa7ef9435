/*
 * Ends social logins. Facebook is logged out directly, but for Google a fresh GoogleApiClient is
 * built, stored in googleApiClient and connected. The account is cleared only later, when
 * connectionCallbacks receives onConnected and reads that same field to clear the default account
 * and disconnect.
 */
package ru.lorrevio.client.auth

import android.os.Bundle

import com.facebook.login.LoginManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.plus.Plus

import javax.inject.Inject

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog

class ClearSocialSessionsControllerImpl @Inject constructor(): ClearSocialSessionsController {

    private var googleApiClient: GoogleApiClient? = null

    /**
     * One instance is shared by every client built here, so the registration check and the
     * unregistering below both refer to it.
     */
    private val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
            val client = googleApiClient

            if (client == null) {
                errorLog("Google API Connected callback call while client instance is null")
            } else if (client.isConnected.not()) {
                errorLog("Google API Connected callback call while client not yet connected. Connecting now: ${client.isConnecting}")
            } else {
                errorLog("Clear Google API account data and disconnect")
                client.clearDefaultAccountAndReconnect()
                client.disconnect()
            }
        }

        override fun onConnectionSuspended(i: Int) {}
    }

    override fun clearSocialSessions() {
        val previousClient = googleApiClient

        LoginManager.getInstance().logOut();

        // A client left by an earlier call is detached and disconnected first. The callback reads
        // the field rather than the client that fired it, so a late callback from the old client
        // would otherwise act on the replacement.
        if (previousClient != null && previousClient.isConnectionCallbacksRegistered(connectionCallbacks)) {
            debug("Google API client connect callback already registered. Unregister")

            previousClient.unregisterConnectionCallbacks(connectionCallbacks)
            previousClient.disconnect()
        }

        val client = GoogleApiClient.Builder(MambaApplication.getContext())
                .addApi(Plus.API)
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .addScope(Plus.SCOPE_PLUS_PROFILE)
                .build()

        // Stored before connect() so that onConnected finds this client in the field.
        googleApiClient = client

        client.registerConnectionCallbacks(connectionCallbacks)
        client.connect()
    }
}
