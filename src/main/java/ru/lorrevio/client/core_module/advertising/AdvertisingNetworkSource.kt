/*
 * Network calls that report whether ads are available and which ad providers apply. Each answers
 * through a null-safe callback instead of a return value.
 */
package ru.lorrevio.client.core_module.advertising

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IAdvProviders

interface AdvertisingNetworkSource {
    fun getAdsAvailability(callback: Callbacks.NullSafetyObjectCallback<Boolean>)

    fun getAdvProviders(callback: Callbacks.NullSafetyObjectCallback<IAdvProviders>)
}
