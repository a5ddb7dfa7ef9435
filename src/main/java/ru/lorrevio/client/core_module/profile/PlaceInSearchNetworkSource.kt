/*
 * Fetches place-in-search data from the network and hands the result to a callback.
 */
package ru.lorrevio.client.core_module.profile

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch

interface PlaceInSearchNetworkSource {

    fun getPlaceInSearch(callback: Callbacks.NullSafetyObjectCallback<IPlaceInSearch>)
}
