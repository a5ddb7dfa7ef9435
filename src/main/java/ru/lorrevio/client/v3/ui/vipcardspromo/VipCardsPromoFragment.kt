/*
 * Shows the VIP bank-card promo as four panels (progress, conditions, error with retry, forbidden
 * with OK), and the view model's loading state decides which one is visible. Button clicks go to
 * the presenter. initConditions and getPurchaseFlowTitle serve the view interface. One-off events
 * from the view model show the purchase error dialog or close the host activity. The inflated root
 * is held only between onCreateView and onDestroyView, and both methods that update views return
 * early without it.
 */
package ru.lorrevio.client.v3.ui.vipcardspromo

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.vipcardspromo.model.IVipCardsPromoViewModel
import ru.lorrevio.client.v3.mvp.vipcardspromo.model.VipCardsPromoViewModel
import ru.lorrevio.client.v3.mvp.vipcardspromo.model.VipCardsPromoViewModel.LoadingState
import ru.lorrevio.client.v3.mvp.vipcardspromo.presenter.IVipCardsPromoPresenter
import ru.lorrevio.client.v3.mvp.vipcardspromo.view.IVipCardsPromoView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * The promo's conditions (promo price, usual price, days) with the button that starts the card
 * payment form; the loading, failed and forbidden states of [VipCardsPromoViewModel] in place of
 * them.
 */
class VipCardsPromoFragment : MvpSimpleFragment<IVipCardsPromoPresenter>(), IVipCardsPromoView {

    /**
     * Scoped to this fragment through viewModelFactory; the interface's viewModel returns this
     * same instance.
     */
    private val promoViewModel: VipCardsPromoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[VipCardsPromoViewModel::class.java]
    }

    override val viewModel: IVipCardsPromoViewModel
        get() = promoViewModel

    /**
     * Lets initConditions and showLoadingState reach the views. It is null outside the view's
     * lifetime, and both methods then do nothing.
     */
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vip_cards_promo, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.vip_cards_promo_activate).setOnClickListener { presenter.onClickActivateButton() }
        view.findViewById<View>(R.id.vip_cards_promo_forbidden_ok).setOnClickListener { presenter.onClickForbiddenOk() }
        view.findViewById<View>(R.id.vip_cards_promo_retry).setOnClickListener { presenter.onClickRetry() }

        promoViewModel.loadingState.observe(viewLifecycleOwner) { showLoadingState(it) }
        // Each event builds a new dialog whose OK button only dismisses it.
        promoViewModel.purchaseErrorDialog.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.vip_cards_promo_purchase_error)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        // Finishes the whole host activity, which holds nothing but this fragment.
        promoViewModel.closeViewEvent.observe(viewLifecycleOwner) { activity?.finish() }
    }

    /**
     * The root is dropped before super so that no method keeps using the destroyed view.
     */
    override fun onDestroyView() {
        root = null
        super.onDestroyView()
    }

    override fun initConditions(conditions: IVipCardsPromoViewModel.Conditions) {
        val view = root ?: return
        view.findViewById<TextView>(R.id.vip_cards_promo_price).text = conditions.promoPrice
        view.findViewById<TextView>(R.id.vip_cards_promo_origin_price).apply {
            text = conditions.originPrice
            // The flag is ORed into the existing paint flags, so the usual price is struck through
            // and every other flag on the view survives.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The promo days fill the placeholder of a format string resource.
        view.findViewById<TextView>(R.id.vip_cards_promo_days).text =
            getString(R.string.vip_cards_promo_days, conditions.promoDays)
    }

    override fun getPurchaseFlowTitle(): String = getString(R.string.vip_cards_promo_title)

    /**
     * Each of the four states shows exactly one panel, and null or any other value hides all four.
     * For example, FAIL shows only the error panel with its retry button.
     */
    private fun showLoadingState(state: LoadingState?) {
        val view = root ?: return
        view.findViewById<View>(R.id.vip_cards_promo_progress).visibility =
            if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.vip_cards_promo_content).visibility =
            if (state == LoadingState.SUCCESS) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.vip_cards_promo_error).visibility =
            if (state == LoadingState.FAIL) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.vip_cards_promo_forbidden).visibility =
            if (state == LoadingState.PROMO_FORBIDDEN) View.VISIBLE else View.GONE
    }
}
