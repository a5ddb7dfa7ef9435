/*
 * Keeps a Boolean LiveData in step with the device's default network while it has active
 * observers. onActive registers a ConnectivityManager default-network callback that posts true on
 * onAvailable and false on onLost, and onInactive unregisters it. After registering, it also posts
 * the current state through the inherited updateConnectionState, so a new observer gets a value
 * before any callback fires.
 */
package ru.lorrevio.client.v3.domain.interactors.networkconnection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network

import unnamed.logDebug
import unnamed.logThrowable
import unnamed.logVerbose

/**
 * LiveData that emits a boolean if there is an internet connection and do it automatically
 * by listening to the default network callback of [ConnectivityManager].
 *
 * @param context used for get a [ConnectivityManager] instance
 */
class NetworkAutoCheckConnectionLiveData(
    private val context: Context
) : BaseConnectivityLiveData(context) {

    /**
     * True only between a registration that did not throw and the next unregister; both paths
     * check it, so repeated onActive or onInactive calls never register or unregister the callback
     * twice.
     */
    private var subscribed = false

    // Becoming active: start listening to network changes
    override fun onActive() {
        super.onActive()
        registerNetworkCallback()
    }

    // Becoming inactive: stop listening to network changes
    override fun onInactive() {
        super.onInactive()
        unregisterNetworkCallback()
    }

    /**
     * Uses postValue because these callbacks may arrive on a ConnectivityManager background
     * thread; posted values reach observers on the main thread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            logVerbose(this, "Network connection available")
            postValue(true)
        }

        override fun onLost(network: Network) {
            logVerbose(this, "Network connection lost")
            postValue(false)
        }
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logVerbose(this, "Network connection info received")
            updateConnectionState()
        }
    }

    private fun registerNetworkCallback() {
        logVerbose(this, "onActive. Register network callback")
        if (subscribed) {
            logVerbose(this, "Already Subscribed to ConnectivityManager. Do not do this again")
            return
        }

        try {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            subscribed = true

        } catch (ex: IllegalStateException) {
            // If registration throws, subscribed stays false, so the matching unregister returns
            // early, while the state is still polled once below.
            logDebug(this, "Can't subscribe ti ConnectivityManager")
            logThrowable(this, ex)
        }

        updateConnectionState()
    }

    private fun unregisterNetworkCallback() {
        logVerbose(this, "onInactive. Unregister network callback")
        if (!subscribed) {
            logVerbose(this, "LiveData doesn't subscribed to ConnectivityManager. Abort.")
            return
        }

        connectivityManager?.unregisterNetworkCallback(networkCallback)

        subscribed = false
    }
}
