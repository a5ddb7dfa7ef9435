/*
 * Closes the advanced payment screen by building a result Intent and handing it to the view with a
 * result code. The Intent comes either from the user's cancel or from a finished payment result.
 * Both paths fill the same three extras: success, amount and issue. Both then derive the result
 * code from the filled Intent.
 */
package ru.lorrevio.client.v3.mvp.sales.presenter

import android.content.Intent

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultIntents
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel

import unnamed.AdvancedPaymentScreenView
import unnamed.Logger

/**
 * Presenter for close advanced payment screen
 */
class AdvancedPaymentScreenPresenter(view: AdvancedPaymentScreenView) :
    BaseLifecyclePresenter<AdvancedPaymentScreenView>(view), IAdvancedPaymentScreenPresenter {

    private fun logBilling(message: String) {
        Logger.debug(this, "Billing", message)
    }

    /**
     * The cancel path always reports success false, amount 0 and the issue CANCELLED_BY_USER.
     */
    override fun onCloseRequest() {
        logBilling("On close request from view. Set false result")
        val data = Intent()
        AdvancedPaymentResultIntents.setSuccess(data, false)
        AdvancedPaymentResultIntents.setAmount(data, 0L)
        AdvancedPaymentResultIntents.setIssue(data, IAdvancedPaymentResultViewModel.Issue.CANCELLED_BY_USER)
        logBilling("Send close view request with no issue, because of the cancel")
        // The result code is read from the Intent only after all extras are set, so it matches
        // what was written.
        view.closeView(data, AdvancedPaymentResultIntents.getResultCode(data))
    }

    /**
     * Copies success, amount and issue straight from the payment result into a fresh Intent.
     */
    override fun processAdvancedPaymentResult(result: IAdvancedPaymentResultViewModel.AdvancedPaymentResult) {
        logBilling("On payment results: " + result)
        val data = Intent()
        AdvancedPaymentResultIntents.setSuccess(data, result.isSuccess)
        AdvancedPaymentResultIntents.setAmount(data, result.amount)
        AdvancedPaymentResultIntents.setIssue(data, result.getIssue())
        logBilling("Send close view request with success=" + result.isSuccess + " and data=" + data)
        view.closeView(data, AdvancedPaymentResultIntents.getResultCode(data))
    }
}
