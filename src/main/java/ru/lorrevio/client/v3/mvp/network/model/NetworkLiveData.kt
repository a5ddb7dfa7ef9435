/*
 * A LiveData<Boolean> of network connectivity that changes only when updateConnection is called.
 * Subclasses decide when to call it.
 */
package ru.lorrevio.client.v3.mvp.network.model

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import unnamed.Logger

open class NetworkLiveData(context: Context): LiveData<Boolean>() {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun updateConnection() {
        // A missing service, no active network or no network info all yield false.
        val isConnected = connectivityManager?.activeNetworkInfo?.isConnected?:false
        Logger.debug(this, "Update connection. Network available: $isConnected")
        postValue(isConnected)
    }
}
