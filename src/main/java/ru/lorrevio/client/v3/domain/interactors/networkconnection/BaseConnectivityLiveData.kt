package ru.lorrevio.client.v3.domain.interactors.networkconnection

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.LiveData

import unnamed.logVerbose

/**
 * LiveData that emits a boolean if there is an internet connection
 *
 * @param context used for get a [ConnectivityManager] instance
 */
open class BaseConnectivityLiveData(context: Context) : LiveData<Boolean>() {

    /**
     * Stays null when the service is unavailable, and updateConnectionState then reports offline
     * instead of throwing.
     */
    protected val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun updateConnectionState() {
        val networkInfo = connectivityManager?.activeNetworkInfo
        // No manager or no active network counts as offline.
        val isOnline = networkInfo?.isConnected == true
        logVerbose(this, "Update connection. Network available: $isOnline")
        postValue(isOnline)
    }
}
