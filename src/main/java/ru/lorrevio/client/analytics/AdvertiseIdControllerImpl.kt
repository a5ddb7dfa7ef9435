/*
 * Answers each advertising-id request by building a new GetAdvertiseIdUseCase and attaching the
 * caller's callback before running it, so calls share no state.
 */
package ru.lorrevio.client.analytics

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.AdvertiseIdController
import ru.lorrevio.client.v2.domain.executor.UseCase

class AdvertiseIdControllerImpl @Inject constructor() : AdvertiseIdController {

    override fun getAdvertiseId(callback: UseCase.OnPostExecuteCallback<String?>) {
        GetAdvertiseIdUseCase().apply {
            setPostExecuteCallback(callback)
            this.execute()
        }
    }

}
