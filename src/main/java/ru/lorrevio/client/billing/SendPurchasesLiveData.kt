/*
 * Combines the backend responses for a batch of listSize purchases into one LiveData result. Each
 * onPurchaseSent call counts a SUCCESS or ERROR response. SUCCESS responses are sorted into
 * accepted or rejected by their boolean data. SUCCESS is posted once the count reaches listSize,
 * while any ERROR posts ERROR at once. Assigning value requires the main thread.
 */
package ru.lorrevio.client.billing

import androidx.lifecycle.MediatorLiveData

import com.android.billingclient.api.Purchase

import ru.lorrevio.client.core_module.LoadingState

import unnamed.LoadingResult
import unnamed.PurchaseUtils
import unnamed.TagLogger

class SendPurchasesLiveData(
    private val listSize: Int
): MediatorLiveData<LoadingResult<Nothing?>>() {

    /**
     * Counts both SUCCESS and ERROR responses and ignores the other states. For example, with
     * listSize 3, one error then two successes posts ERROR and then SUCCESS.
     */
    private var purchasesCounter = 0

    /**
     * Sets keep equal purchases only once, but the counter still counts each response.
     */
    val acceptedPurchases = mutableSetOf<Purchase>()
    val rejectedPurchases = mutableSetOf<Purchase>()

    private fun getLogTag() = "[ Billing ] " + SendPurchasesLiveData::class.java.simpleName

    /** Метод вызывается каждый раз, когда на бэкенд улетает запрос и приходит ответ */
    fun onPurchaseSent(purchase: Purchase, status: LoadingResult<Boolean?>) {
        when (status.state) {
            LoadingState.SUCCESS -> {
                purchasesCounter++
                if (status.data == true) {
                    TagLogger.info(getLogTag(), "Purchase ${PurchaseUtils.describe(purchase)} has consumed by server.")
                    acceptedPurchases.add(purchase)
                } else {
                    TagLogger.info(getLogTag(), "Purchase ${PurchaseUtils.describe(purchase)} has rejected by server.")
                    rejectedPurchases.add(purchase)
                }

                // Strict equality means a listSize of 0 never posts SUCCESS, and calls past
                // listSize post nothing more.
                if(purchasesCounter == listSize) {
                    value = LoadingResult(state = LoadingState.SUCCESS)
                }
            }

            LoadingState.ERROR -> {
                purchasesCounter++
                TagLogger.errorWithThrowable(getLogTag(), "Purchase ${PurchaseUtils.describe(purchase)} failed to consume by server.", null)
                value = LoadingResult(state = LoadingState.ERROR)
            }

            else -> {}
        }
    }
}
