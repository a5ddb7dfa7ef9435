package ru.lorrevio.client.v3.mvp.sales.model

import android.content.Intent
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultExtras.amount
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultExtras.issue
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultExtras.successful

/**
 * Reads the advanced payment screen's result back from the intent it returns, through the extras
 * of [AdvancedPaymentResultExtras].
 */
object AdvancedPaymentResult {

    @JvmStatic
    fun getAmount(data: Intent): Long = data.amount

    @JvmStatic
    fun isSucceed(data: Intent): Boolean = data.successful

    @JvmStatic
    fun getIssue(data: Intent): IAdvancedPaymentResultViewModel.Issue = data.issue
}
