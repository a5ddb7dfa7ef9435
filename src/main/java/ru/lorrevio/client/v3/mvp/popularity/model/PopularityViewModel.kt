/*
 * Requests popularity details from the controller as soon as it is built, and exposes them with a
 * LOADING, ERROR or SUCCESS state. retryLoading simply reruns the same request. Separately, it
 * maps the account's balance stream to a coin flag, and a forever observer copies that flag into
 * the plain haveCoins property. Readers therefore get the last known value without observing
 * anything. The observer is attached in init and detached in onCleared.
 */
package ru.lorrevio.client.v3.mvp.popularity.model

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import javax.inject.Inject
import ru.lorrevio.client.model.api.IPopularityDetails
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.domain.controller.PopularityController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

class PopularityViewModel @Inject constructor(
    private val controller: PopularityController,
    accountGateway: IAccountGateway
) : BaseViewModel(), IPopularityViewModel {

    override val popularityDetails: MutableLiveData<IPopularityDetails?> = MutableLiveData()

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * True when the balance is above zero: for example, 0.5 gives true and 0 gives false.
     */
    private val hasCoinsLive: LiveData<Boolean> =
        accountGateway.userBalanceLive.map { PositiveBalanceFunction.instance.apply(it) }
    /**
     * A null Boolean is stored as false, so haveCoins stays false until a value arrives.
     */
    private val haveCoinsObserver = Observer<Boolean> { b -> haveCoins = b ?: false }
    override var haveCoins: Boolean = false

    init {
        loadPopularityDetails()
        hasCoinsLive.observeForever(haveCoinsObserver)
    }

    /**
     * LOADING is set before the request, so on retry an earlier ERROR is replaced at once. Details
     * are written before SUCCESS, so observers of the state find them already present.
     */
    fun loadPopularityDetails() {
        loadingState.value = LoadingState.LOADING
        controller.getPopularityDetails(object :
            Callbacks.NullSafetyObjectCallback<IPopularityDetails> {
            override fun onError(info: ProcessErrorInfo?) {
                loadingState.value = LoadingState.ERROR
            }

            override fun onObjectReceived(popularity: IPopularityDetails) {
                popularityDetails.value = popularity
                loadingState.value = LoadingState.SUCCESS
            }
        })
    }

    override fun onCleared() {
        // Without this removal, the forever observer would keep receiving balance updates after
        // the model is cleared.
        hasCoinsLive.removeObserver(haveCoinsObserver)
        super.onCleared()
    }

    override fun retryLoading() {
        loadPopularityDetails()
    }

    private class PositiveBalanceFunction : Function<Float?, Boolean?> {
        override fun apply(input: Float?): Boolean {
            return input!! > 0
        }

        companion object {
            val instance: PositiveBalanceFunction = PositiveBalanceFunction()
        }
    }
}
