/*
 * Holds a location-update Status<String> as LiveData, with go* calls for loading, denied, success
 * with a nullable new location, and failure.
 */
package ru.lorrevio.client.v3.mvp.account.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status

interface IUpdateLocationViewModel {
    val locationData: LiveData<Status<String>>

    fun goLoading()
    fun goDenied()
    fun goSucceed(newLocation: String?)
    fun goFailed()
}
