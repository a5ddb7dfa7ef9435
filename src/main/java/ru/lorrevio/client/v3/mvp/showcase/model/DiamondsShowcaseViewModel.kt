/*
 * Loading is a chain of two requests: reload fetches the diamonds account, and only after that
 * does it request the settings. Both products are built from that account and those settings, and
 * only then does the state become SUCCESS; a failure at either step sets ERROR. Each exchange sets
 * LOADING, and on success it fires the notice event and calls reload, which ends in SUCCESS or
 * ERROR; on failure it sets ERROR. Loading starts as soon as the model is created.
 */
package ru.lorrevio.client.v3.mvp.showcase.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsAccount
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v3.domain.controller.DiamondsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsToCoinsModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsToMoneyModel
import unnamed.ProfileCallback
import unnamed.StringResultCallback

/**
 * Diamonds showcase: loads the diamonds account and the exchange settings, builds the two
 * exchange products from them (to coins, to money) and exchanges diamonds for coins or money.
 */
class DiamondsShowcaseViewModel @Inject constructor(
    private val controller: DiamondsController
) : BaseViewModel() {

    /**
     * This enum is nested here, so it is separate from any other LoadingState type the app has.
     */
    enum class LoadingState {
        LOADING,
        ERROR,
        SUCCESS
    }

    /**
     * The writable holders stay private and are exposed read-only through loadingState() and
     * noticeEvent().
     */
    private val loadingStateData = MutableLiveData<LoadingState>()
    private val noticeEventData = EventLiveData<Unit>()

    /**
     * These are declared read-only and written by casting them back to MutableLiveData.
     */
    val diamondsAccountData: LiveData<IDiamondsAccount?> = MutableLiveData()
    val diamondsSettingsData: LiveData<IDiamondsSettings?> = MutableLiveData()
    /**
     * The first product is the coins exchange and the second is the money exchange.
     */
    val productsData: LiveData<Pair<DiamondsModel, DiamondsModel>> = MutableLiveData()
    val selectedProduct: LiveData<DiamondsModel> = MutableLiveData()
    val openDiamondsInfoScreen = EventLiveData<Unit>()

    /**
     * Because loading starts during construction, the first observer may already find LOADING or a
     * result.
     */
    init {
        reload()
    }

    fun loadingState(): LiveData<LoadingState> = loadingStateData

    fun noticeEvent(): LiveData<Unit> = noticeEventData

    /**
     * Loads the account, then the settings; the products are built once both are there.
     */
    fun reload() {
        loadingStateData.value = LoadingState.LOADING
        controller.loadDiamondsAccount(object : ProfileCallback<IDiamondsAccount> {
            override fun onResponse(data: IDiamondsAccount) {
                (diamondsAccountData as MutableLiveData).value = data
                // The account that just arrived is handed on, so both products are built from the
                // same account as diamondsAccountData.
                loadSettings(data)
            }

            // The settings are not requested, and the account and products keep any earlier
            // values.
            override fun onError(error: ProcessErrorInfo?) {
                log("Failed to load diamonds account")
                loadingStateData.value = LoadingState.ERROR
            }
        })
    }

    private fun loadSettings(account: IDiamondsAccount) {
        controller.loadDiamondsSettings(object : ProfileCallback<IDiamondsSettings> {
            override fun onResponse(data: IDiamondsSettings) {
                (diamondsSettingsData as MutableLiveData).value = data
                (productsData as MutableLiveData).value =
                    Pair(DiamondsToCoinsModel(account, data), DiamondsToMoneyModel(account, data))
                loadingStateData.value = LoadingState.SUCCESS
            }

            // diamondsAccountData already holds the new account, while productsData keeps the
            // products built from the earlier one.
            override fun onError(error: ProcessErrorInfo?) {
                log("Failed to load diamonds settings")
                loadingStateData.value = LoadingState.ERROR
            }
        })
    }

    /**
     * Exchanges the given amount for coins; on success the notice is shown and the account is
     * loaded again.
     */
    fun withdrawToCoins(coins: Int) {
        loadingStateData.value = LoadingState.LOADING
        controller.exchangeDiamondsForCoins(coins, object : StringResultCallback {
            override fun onSuccess(body: String?) {
                log(body.orEmpty())
                // The notice fires before the reload, and the reload keeps the state at LOADING
                // until the new account and settings arrive.
                noticeEventData.dispatch()
                reload()
            }

            // No notice fires and nothing is reloaded, so the earlier account and products stay on
            // screen.
            override fun onError(errorInfo: ProcessErrorInfo?) {
                loadingStateData.value = LoadingState.ERROR
            }
        })
    }

    /**
     * Asks to withdraw the product's diamonds (its amount withdrawable to cash) to money; the
     * outcome is handled as in [withdrawToCoins].
     */
    fun withdrawToMoney(product: DiamondsToMoneyModel) {
        loadingStateData.value = LoadingState.LOADING
        // The amount sent is the product's own, not a value the caller picks.
        controller.exchangeDiamondsForMoney(product.amount, object : StringResultCallback {
            override fun onSuccess(body: String?) {
                log(body.orEmpty())
                noticeEventData.dispatch()
                reload()
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                loadingStateData.value = LoadingState.ERROR
            }
        })
    }
}
