/*
 * Connects the OK access-token LiveData to the base presenter's state machine. The observer
 * registered in init turns a received token into onSuccessAuth and an error or cancellation into
 * onFailAuth. authorize starts the OK token flow, which the base class calls on the first resume
 * while in IDLE.
 */
package ru.lorrevio.client.v3.domain.interactors.content

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.savedstate.SavedStateRegistryOwner

import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData.State.CANCELLED
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData.State.ERROR_TOKEN_RECEIPT
import ru.lorrevio.client.v2.domain.social.ok.auth.OkAccessTokenLiveData.State.TOKEN_RECEIVED

class OkAuthorizePresenter(private val okAccessTokenLiveData: OkAccessTokenLiveData, stateRegistryOwner: SavedStateRegistryOwner, lifecycleOwner: LifecycleOwner, callback: SocialAuthorizePresenter.PresenterCallback) : SocialAuthorizePresenter(stateRegistryOwner, lifecycleOwner, callback) {
    init {
        okAccessTokenLiveData.observe(lifecycleOwner, Observer { result ->
                when (result.state) {
                    TOKEN_RECEIVED -> onSuccessAuth()
                    // Cancellation counts as failure. Other states are ignored, and the base class
                    // drops any result that arrives outside IN_PROGRESS.
                    ERROR_TOKEN_RECEIPT, CANCELLED -> onFailAuth()
                    else -> {}
                }
        })
    }

    override fun authorize() {
        okAccessTokenLiveData.startAuthorization()
    }
}
