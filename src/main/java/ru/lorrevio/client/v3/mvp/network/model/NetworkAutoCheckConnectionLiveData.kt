/*
 * Keeps a LiveData<Boolean> of network connectivity current while it has active observers.
 * onActive subscribes to system events and then posts the current state. On API 24 and later it
 * registers a default-network callback that posts true or false directly. On older versions it
 * registers a CONNECTIVITY_ACTION broadcast receiver that re-reads the state through
 * updateConnection. onInactive removes whichever listener was registered.
 */
package ru.lorrevio.client.v3.mvp.network.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import unnamed.Logger

class NetworkAutoCheckConnectionLiveData(private val context: Context) : NetworkLiveData(context) {

    /**
     * Used only below API 24. Each broadcast re-reads the active network instead of reading the
     * intent's extras.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.debug(this, "Network connection info received")
            updateConnection()
        }
    }

    /**
     * Only the API 24+ path reads or writes this flag. It becomes true after a registration call
     * that did not throw, and false after unregistering.
     */
    private var subscribed = false
    /**
     * Assigned in init only on API 24+. Every access sits behind the same version check, so it is
     * never read before it is set.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.connectivityManagerCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Logger.debug(this, "Network connection available")
                    // postValue works from any thread, including the one that delivers
                    // ConnectivityManager callbacks.
                    postValue(true)
                }

                override fun onLost(network: Network) {
                    Logger.debug(this, "Network connection lost")
                    postValue(false)
                }
            }
        }
    }

    private fun subscribeToConnectionEvents() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.debug(this, "onActive. Register network callback")

            if (subscribed) {
                Logger.debug(this, "Already Subscribed to ConnectivityManager. Do not do this again")
                return
            }

            try {
                connectivityManager?.registerDefaultNetworkCallback(connectivityManagerCallback)
                subscribed = true
            } catch (e: IllegalStateException) {
                Logger.error(this, "Can't subscribe ti ConnectivityManager")
                Logger.exception(this, e)
            }

        } else {
            Logger.debug(this, "onActive. Register network receiver")

            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(networkReceiver, filter)
        }

        // Posts the current state right away, so a new observer gets a value even if no
        // connectivity event follows.
        updateConnection()
    }

    private fun unsubscribeFromConnectionEvents() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.debug(this, "onInactive. Unregister network callback")

            if (!subscribed) {
                Logger.debug(this, "LiveData doesn't subscribed to ConnectivityManager. Abort.")
                return
            }

            connectivityManager?.unregisterNetworkCallback(connectivityManagerCallback)

            subscribed = false

        } else {
            Logger.debug(this, "onInactive. Unregister network receiver")
            context.unregisterReceiver(networkReceiver)
        }
    }

    /**
     * LiveData calls this when the number of active observers rises from zero to one.
     */
    override fun onActive() {
        super.onActive()
        subscribeToConnectionEvents()
    }

    /**
     * Called when the last active observer goes away, so the system listener is held only while
     * someone is watching.
     */
    override fun onInactive() {
        super.onInactive()
        unsubscribeFromConnectionEvents()
    }
}
