/*
 * Exposes place-in-search data as LiveData that emits Status-wrapped results to observers.
 */
package ru.lorrevio.client.core_module.profile

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch

interface ProfileRepository {

    fun getPlaceInSearch(): LiveData<Status<IPlaceInSearch>>
}
