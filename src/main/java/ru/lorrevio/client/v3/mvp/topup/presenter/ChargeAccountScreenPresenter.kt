/*
 * Drives the account top-up screen. initWithArguments stores the showcase type and analytics
 * source, puts the view model into its loading state and asks ProfileController to refresh the
 * account. balanceCallback then picks the next state: the error screen, the "already VIP" screen,
 * or the showcase, sending an open event first when a source was given. On the first attach the
 * presenter watches the view model's close event and closes the view. Diamonds requests go
 * straight to the navigator.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter

import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import unnamed.StringResultCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountScreen

class ChargeAccountScreenPresenter @Inject constructor(
    view: IChargeAccountScreen,
    val navigator: Navigator,
    private val analyticsController: AnalyticsController,
    accountGateway: IAccountGateway,
    val profileController: ProfileController
) : BaseLifecyclePresenter<IChargeAccountScreen>(view), IChargeAccountScreenPresenter {

    /**
     * Stays TYPE_COINS until initWithArguments runs. Any value other than TYPE_VIP takes the
     * showcase path in balanceCallback.
     */
    private var showcaseType: Int = IChargeAccountScreenPresenter.TYPE_COINS

    /**
     * Stays null until initWithArguments runs. While it is null, no open event is sent.
     */
    private var eventSource: CoubstatFromEvent? = null

    /**
     * После обновления баланса показывает витрину, экран уже оплаченного VIP или экран ошибки
     */
    private val balanceCallback: Callbacks.ApiSuccessCallback = object : Callbacks.ApiSuccessCallback {

        // Any failed refresh shows the error screen. Nothing retries here.
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            loge("Error to update balance: $processErrorInfo")
            viewModel.goScreenError()
        }

        override fun onSuccess() {
            logd("Balance Updated. VIP: ${accountGateway.hasVip()}, Balance: ${accountGateway.getBalance()}")
            // Only a VIP showcase for a user who already has VIP leads to the charged state. A
            // coins showcase is shown even to VIP users: TYPE_COINS with hasVip() true still takes
            // the else branch.
            if(showcaseType == IChargeAccountScreenPresenter.TYPE_VIP && accountGateway.hasVip()) {
                logd("Vip request for Vip-user. Go to charged Account state")
                viewModel.goScreenAlreadyCharged()
            } else {
                logd("Expose showcase for product")
                // The event id is COINS_SHOWCASE only for TYPE_COINS and VIP_SHOWCASE for any
                // other type. The event is sent before the showcase is shown and is never awaited,
                // so a failed send is only logged.
                eventSource?.let { fromEvent ->
                    sendOpenEvent(
                        if(showcaseType == IChargeAccountScreenPresenter.TYPE_COINS) CoubstatEventId.COINS_SHOWCASE
                        else CoubstatEventId.VIP_SHOWCASE, fromEvent
                    )
                }
                viewModel.goScreenShowcase()
            }
        }

    }

    /**
     * The result string is ignored and both outcomes are only logged, so analytics never affects
     * screen state.
     */
    private fun sendOpenEvent(id: CoubstatEventId, fromEvent: CoubstatFromEvent) {
        analyticsController.sendOpenEvent(
            eventId = id,
            eventSource = fromEvent,
            callback = object : StringResultCallback {
                override fun onSuccess(result: String?) {
                    logd("Coubstat event (open AccountCharge showcase from $fromEvent) successfully sent")
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    loge("Failed to send coubstat event")
                }

            })
    }

    /**
     * Устанавливаем подписку на событие о том что вью готова на закрытие.
     */
    private fun observeViewReadyToClose() {
        // The observer is tied to the presenter's lifecycle. The emitted coin count decides
        // success: 0 gives closeView(false) and 5 gives closeView(true).
        view.getShowcaseModel().isViewReadyToClose().observe(lifecycle, object : Observer <Int> {
            override fun onChanged(t: Int) {
                logd("View ready to close. Coins purchased: $t")
                view.closeView(t!! > 0)
            }

        })
    }

    /**
     * It is read from the view on every access. If the view returns another
     * IChargeAccountShowcaseViewModel implementation, the cast throws ClassCastException.
     */
    private val viewModel: ChargeAccountShowcaseViewModel
        get() = view.getShowcaseModel() as ChargeAccountShowcaseViewModel

    /**
     * The fields must be set before the refresh starts, because balanceCallback reads them when it
     * completes.
     */
    override fun initWithArguments(showcaseType: Int, eventSource: CoubstatFromEvent) {
        logd("Init Presenter for ${if (showcaseType == IChargeAccountScreenPresenter.TYPE_COINS) "COINS" else "VIP"} Showcase")
        this.eventSource = eventSource
        this.showcaseType = showcaseType

        logd("Update balance first...")
        viewModel.goScreenLoading()
        profileController.refreshAccountState(balanceCallback)
    }

    fun logd(message: String) {
        debug(this, "Billing", message)
    }

    fun loge(message: String) {
        errorLog(this, "Billing", message)
    }

    override fun onAttach() {
        // The isFirstAttach guard keeps reattaches from adding more observers, which would
        // otherwise call closeView once per observer for each event.
        if (isFirstAttach()) {
            observeViewReadyToClose()
        }
    }

    override fun onDiamondsRequest() {
        logd("On diamonds request")
        navigator.openDiamondsShowcase(view)
    }
}
