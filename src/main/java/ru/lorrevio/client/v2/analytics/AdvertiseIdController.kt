/*
 * Supplies an advertising ID, possibly null, through a use-case callback instead of a return
 * value.
 */
package ru.lorrevio.client.v2.analytics

import ru.lorrevio.client.v2.domain.executor.UseCase

interface AdvertiseIdController {
    fun getAdvertiseId(callback: UseCase.OnPostExecuteCallback<String?>)
}
