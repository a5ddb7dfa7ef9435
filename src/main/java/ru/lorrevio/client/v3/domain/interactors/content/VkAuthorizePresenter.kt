/*
 * Connects the VK Connect access-token LiveData to the base presenter's state machine. The
 * observer registered in init logs each state change, then maps a received token to onSuccessAuth
 * and an error or cancellation to onFailAuth. authorize starts the VK Connect flow, which the base
 * class calls on the first resume while in IDLE.
 */
package ru.lorrevio.client.v3.domain.interactors.content

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.savedstate.SavedStateRegistryOwner

import ru.lorrevio.client.repository_module.auth.VkConnectAccessTokenLiveData
import ru.lorrevio.client.repository_module.auth.VkConnectAccessTokenLiveData.State.CANCELLED
import ru.lorrevio.client.repository_module.auth.VkConnectAccessTokenLiveData.State.ERROR_TOKEN_RECEIPT
import ru.lorrevio.client.repository_module.auth.VkConnectAccessTokenLiveData.State.TOKEN_RECEIVED

import unnamed.Logger

class VkAuthorizePresenter(private val vkConnectAccessTokenLiveData: VkConnectAccessTokenLiveData, stateRegistryOwner: SavedStateRegistryOwner, lifecycleOwner: LifecycleOwner, callback: SocialAuthorizePresenter.PresenterCallback) : SocialAuthorizePresenter(stateRegistryOwner, lifecycleOwner, callback) {
    init {
        vkConnectAccessTokenLiveData.observe(lifecycleOwner, Observer { result ->
                val state = result.state()
                Logger.log(this@VkAuthorizePresenter, "mVkConnectLiveData#onChanged --> switch with state=" + state)
                when (state) {
                    TOKEN_RECEIVED -> onSuccessAuth()
                    ERROR_TOKEN_RECEIPT -> onFailAuth()
                    // Cancellation is treated like an error. Any other state is only logged and
                    // leaves the presenter in IN_PROGRESS.
                    CANCELLED -> onFailAuth()
                    else -> {}
                }
        })
    }

    override fun authorize() {
        vkConnectAccessTokenLiveData.startVkConnectAuthorization()
    }
}
