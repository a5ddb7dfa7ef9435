/*
 * Presents the VIP cards promo screen. It binds the view model's promo conditions to the view and
 * sends each click to the view model, to the navigator or into a web-view payment form. The
 * payment form relies on two anonymous objects. The provider supplies the activity, start point
 * and title, always passes "BankCards" and "vip", and shows the error dialog on failure. The
 * callback closes the screen only on a true result. The presenter reaches the view model only
 * through the injected view.
 */
package ru.lorrevio.client.v3.mvp.vipcardspromo.presenter

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow
import ru.lorrevio.client.v2.billing.forms.WebViewFormShower
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.vipcardspromo.view.IVipCardsPromoView

@FragmentScope
class VipCardsPromoPresenter @Inject constructor(
    view: IVipCardsPromoView,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IVipCardsPromoView>(view),
    IVipCardsPromoPresenter {

    companion object {
        private val TAG = VipCardsPromoPresenter::class.java.simpleName
    }

    private val purchaseFlowProvider = object : IPurchaseFlow.PaymentFlowProvider {

        // Stage changes are only logged, and the screen does not react to them.
        override fun changeStage(stage: Int) {
            LogHelper.d(TAG, "purchaseFlowProvider - changeStage, stage = $stage")
        }

        // Every error code leads to the same purchase error dialog event.
        override fun errorStage(error: Int) {
            LogHelper.d(TAG, "purchaseFlowProvider - errorStage, error = $error")
            view.viewModel.purchaseErrorDialog.dispatch()
        }

        override fun getActivity(): FragmentActivity? = view.getActivity()

        override fun getStartPoint(): NavigationStartPoint? = view

        override fun getTitle(): String = view.getPurchaseFlowTitle()

        override fun getPaymentType(): String = "BankCards"

        override fun getProductService(): String = "vip"
    }

    private val flowDataCallback = object : IPurchaseFlow.FlowDataCallback<Boolean?> {
        // Only an explicit true closes the screen, so a false or null result leaves it open.
        override fun result(data: Boolean?) {
            LogHelper.d(TAG, "flowDataCallback data = $data")
            if (data == true) {
                view.viewModel.closeViewEvent.dispatch()
            }
        }
    }

    override fun onAttach() {
        // Observing only on the first attach keeps later attaches from adding more observers to
        // promoConditions. Null emissions are skipped, so initConditions never receives null.
        if (isFirstAttach()) {
            view.viewModel.promoConditions.observe(view.asLifecycle()
            ) { conditions ->
                if (conditions == null) return@observe
                view.initConditions(conditions)
            }
        }
    }

    override fun onClickActivateButton() {
        // A new shower is created on each click with the view model's current paymentForm. The
        // result comes back through flowDataCallback and errors through purchaseFlowProvider.
        WebViewFormShower(purchaseFlowProvider).showForm(
            view.viewModel.paymentForm, null, flowDataCallback
        )
    }

    override fun onClickForbiddenOk() {
        view.viewModel.closeViewEvent.dispatch()
    }

    override fun onClickRetry() {
        view.viewModel.retry()
    }

    override fun onClickTermsLink(url: String) {
        navigator.openWebBrowser(view, url)
    }
}
