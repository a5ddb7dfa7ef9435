/*
 * Shows an offer to buy the first product of a showcase and walks the user through that purchase.
 * The screen picks one of four layouts from a state the view model publishes, and it turns each
 * purchase issue into either leaving the screen or showing a notice. onViewCreated subscribes to
 * both streams. A STATE_SHOWCASE state fills in the text, the submit button and an optional
 * payment note, and the submit button and the bonus link in that note call back into the
 * presenter. Every view update goes through the nullable binding, so callbacks that arrive after
 * onDestroyView change nothing.
 */
package ru.lorrevio.client.v3.ui.maketop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.ceil
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.maketop.model.IMakeTopViewModel
import ru.lorrevio.client.v3.mvp.maketop.model.MakeTopViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BundleValueDelegate
import unnamed.FragmentMakeTopBinding
import unnamed.IMakeTopPresenter
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopView
import unnamed.IcuLogger
import unnamed.Logger
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import unnamed.ShowcaseViewProduct
import unnamed.ValueObserver

class MakeTopFragment : MvpSimpleFragment<IMakeTopPresenter>(), IMakeTopView {

    /**
     * Created on first access, which normally happens when observeViewModel reads viewModel.
     */
    private val makeTopViewModel: MakeTopViewModel by lazy {
        extractViewModel(MakeTopViewModel::class.java, false)
    }

    override val viewModel: IMakeTopViewModel get() = makeTopViewModel

    /**
     * Must be assigned before a purchase issue other than MARKET_UNAVAILABLE arrives, because
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentMakeTopBinding? = null

    /**
     * populateShowcase copies this from the showcase just before calling bindPaymentNote, which
     * reads it to decide whether to append the bonus link.
     */
    private var hasAdvancedPayment: Boolean = false

    companion object {
        private val TAG = MakeTopFragment::class.java.simpleName

        /**
         * The caller goes into the arguments bundle rather than a field, so getCaller can read it
         * back after the fragment is recreated.
         */
        fun newInstance(caller: SalesCaller?): MakeTopFragment
                = MakeTopFragment().apply {
            arguments = Bundle().apply {
                with(Args) { this@apply.caller = caller }
            }
        }

        /**
         * Keeping the Bundle.caller extension inside this object means it only resolves within
         * with(Args) blocks.
         */
        private object Args {
            var Bundle.caller: SalesCaller? by BundleValueDelegate(null, null)
        }
    }

    override val title: String get() = getString(R.string.product_anketa_up_title)

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    override fun getCaller(): SalesCaller?
            = arguments?.let { with(Args) { it.caller } }

    override fun close() = navigateBack()

    private fun observeViewModel() {
        viewModel.apply {
            state.observe(asLifecycle(), object : ValueObserver<MakeTopViewModel.MakeTopState> {
                override fun onChanged(state: MakeTopViewModel.MakeTopState) {
                    renderState(state)
                }
            })

            purchaseIssue.observe(viewLifecycleOwner, object : ValueObserver<IMakeTopViewModel.PurchaseIssue> {
                override fun onChanged(type: IMakeTopViewModel.PurchaseIssue) {
                    logMessage("On purchase error event: $type")
                    handlePurchaseIssue(type)
                }
            })
        }
    }

    /**
     * The when is exhaustive over PurchaseIssue, so a new enum value will not compile until it
     * gets a message here. MARKET_UNAVAILABLE never gets here through handlePurchaseIssue, because
     * that case closes the screen instead.
     */
    private fun getPurchaseErrorMessage(type: IMakeTopViewModel.PurchaseIssue): String = when(type) {
        IMakeTopViewModel.PurchaseIssue.MARKET_UNAVAILABLE  -> getString(R.string.payment_market_connection_issue)
        IMakeTopViewModel.PurchaseIssue.UNKNOWN             -> getString(R.string.payment_unknown_error)
        IMakeTopViewModel.PurchaseIssue.PLACE_ORDER         -> getString(R.string.payment_place_order_error)
        IMakeTopViewModel.PurchaseIssue.PAYMENT             -> getString(R.string.payment_request_payment_error)
        IMakeTopViewModel.PurchaseIssue.MARKET_CONNECTION   -> getString(R.string.payment_market_connection_issue)
        IMakeTopViewModel.PurchaseIssue.FINALIZE            -> getString(R.string.payment_finalize_payment_error)
        IMakeTopViewModel.PurchaseIssue.PENDING_PURCHASE    -> getString(R.string.pending_payment_notice_message)
    }

    private fun getPurchaseErrorTitle(type: IMakeTopViewModel.PurchaseIssue): String = when(type) {
        IMakeTopViewModel.PurchaseIssue.PENDING_PURCHASE -> getString(R.string.pending_payment_notice_title)
        else -> getString(R.string.payment_error_title)
    }

    /**
     * Shows the price only for an INSTANT product that is not paid in coins. A null showcase, an
     * empty product list or any other product gets the generic label.
     */
    private fun getPositiveButtonLabel(): String {
        val showcase = viewModel.showcase.value

        val selectedTariff = showcase?.products?.getOrNull(0)
        return if (selectedTariff?.tariffType == ITariff.Type.INSTANT && selectedTariff.paymentType != ShowcaseProduct.PaymentType.CoinsPaymentType) {
            getString(R.string.mobile_payment_price, selectedTariff.price)
        } else {
            getString(R.string.dialog_anketa_up_positive_button_label)
        }
    }

    override fun logMessage(message: String) {
        IcuLogger.log(this, "Billing", message)
    }

    private fun showPurchaseError(type: IMakeTopViewModel.PurchaseIssue) {
        logMessage("Notice error $type")
        activity?.let {
            noticeInteractor.showTextNotice(it, getPurchaseErrorTitle(type), getPurchaseErrorMessage(type))
        }
    }

    /**
     * A missing market closes the screen. Every other issue leaves the user here and shows a
     * notice.
     */
    private fun handlePurchaseIssue(type: IMakeTopViewModel.PurchaseIssue) {
        when(type) {
            IMakeTopViewModel.PurchaseIssue.MARKET_UNAVAILABLE -> navigateBack()
            else -> showPurchaseError(type)
        }
    }

    /**
     * Assumes the showcase has at least one product, since products[0] throws on an empty list. If
     * the showcase or the binding is null, no view changes, but the log line still runs.
     */
    private fun populateShowcase() {

        val showcase = viewModel.showcase.value
        if (showcase != null) {
            binding?.run {
                val tariff: ShowcaseViewProduct = showcase.products[0]
                // For internal currency the amount is rounded up and passed both as the plural
                // quantity and as the format argument. For example, an amount of 2.3 becomes 3 and
                // selects the plural form for 3. Otherwise the price string is shown as is.
                val days = if (tariff.internalCurrency)
                    resources.getQuantityString(R.plurals.days, ceil(tariff.amount.toDouble()).toInt(), ceil(tariff.amount.toDouble()).toInt())
                else
                    tariff.price

                buyTopDaysTv.text = getString(R.string.buy_top_days, days)
                hasAdvancedPayment = showcase.isAdvancedPaymentAllowed
                bindPaymentNote(tariff, btnDescription)
                // A place above 20 gets the text that includes the place and the days. A place of
                // 20 or less gets the plain status text.
                buyTopStatusTv.text = if (showcase.place > 20)
                    getString(R.string.buy_top_status_place, showcase.place, days)
                else
                    getString(R.string.buy_top_status)

                action.text = getPositiveButtonLabel()
                action.setOnClickListener(::onSubmitClick)
                action.setBackgroundResource(R.drawable.button_top_background)

                showContent()
            }
        }
        logMessage("Populate showcase with viewModel: ${viewModel.showcase.value}")
    }

    private fun onSubmitClick(view: View) {
        presenter.onMakeTop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMakeTopBinding.inflate(inflater, container, false)
        // The property was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        initToolbar(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding on to destroyed views, and it
        // turns later binding?.run calls into no-ops.
        binding = null
    }

    /**
     * showContent, showError and showLoading each leave exactly one of content, error text or
     * progress visible.
     */
    private fun showContent() {
        binding?.run {
            pageProgress.progressAnim.makeGone()
            actionOverlay.makeGone()
            errorTv.makeGone()
            content.show()
        }
    }

    private fun showError() {
        binding?.run {
            pageProgress.progressAnim.makeGone()
            content.makeGone()
            actionOverlay.makeGone()
            errorTv.show()
        }
    }

    private fun showLoading() {
        binding?.run {
            content.makeGone()
            errorTv.makeGone()
            actionOverlay.show()
            pageProgress.progressAnim.show()
        }
    }

    /**
     * Unlike showLoading, this keeps the content visible and places the overlay and progress on
     * top of it during a purchase.
     */
    private fun showPurchaseState() {
        binding?.run {
            errorTv.makeGone()
            pageProgress.progressAnim.show()
            actionOverlay.show()
        }
    }

    /**
     * A null state or any unlisted state leaves the views as they are.
     */
    private fun renderState(state: MakeTopViewModel.MakeTopState?) {
        when(state) {
            MakeTopViewModel.MakeTopState.STATE_LOADING -> {
                Logger.e(logTag, "Show loading...")
                showLoading()
            }
            MakeTopViewModel.MakeTopState.STATE_ERROR -> {
                Logger.e(logTag, "Show error")
                showError()
            }
            MakeTopViewModel.MakeTopState.STATE_SHOWCASE -> {
                Logger.e(logTag, "Show showcase")
                populateShowcase()
            }
            MakeTopViewModel.MakeTopState.STATE_PURCHASING -> {
                Logger.e(logTag, "Show purchase")
                showPurchaseState()
            }
            else -> {
            }
        }
    }

    /**
     * Only Google Play, Huawei AppGallery, or bank card and SBP payments for INSTANT products get
     * a note. Every other case hides the text view.
     */
    private fun bindPaymentNote(tariff: ShowcaseViewProduct, textView: TextView) {
        val paymentNoteTop = when(tariff.paymentType) {
            ShowcaseProduct.PaymentType.GooglePlayPaymentType -> getString(R.string.buy_top_paymentNoteGooglePlay)
            ShowcaseProduct.PaymentType.HuaweiStorePaymentType -> getString(R.string.buy_top_paymentNoteAppGallery)
            ShowcaseProduct.PaymentType.BankCardsPaymentType, ShowcaseProduct.PaymentType.SbpNspkPaymentType -> {
                if (tariff.tariffType == ITariff.Type.INSTANT) {
                    getString(R.string.buy_top_paymentNoteMarshroute)
                } else {
                    null
                }
            }
            else -> null
        }
        // The return leaves bindPaymentNote entirely, so nothing below runs without a note.
        paymentNoteTop ?: run {
            textView.makeGone()
            return
        }

        // With advanced payment, the note ends in ". " and is followed by the bonus label plus
        // ".". Without it, the note is shown as plain text.
        val paymentNoteBottomBeforeLink = paymentNoteTop.let {
            if (hasAdvancedPayment) "$it. " else it
        }
        val paymentNoteBottomLink = if (hasAdvancedPayment) {
            getString(R.string.buy_top_payByBonus) + "."
        } else {
            null
        }

        if (paymentNoteBottomLink == null) {
            textView.text = paymentNoteBottomBeforeLink
            textView.show()
            return
        }

        // Worked example: with an 11-character note prefix and a 6-character link such as
        // "Bonus.", the span runs from 11 to 16 and covers "Bonus".
        val paymentNoteAlert = SpannableStringBuilder(paymentNoteBottomBeforeLink + paymentNoteBottomLink).run {

            // Clicking the link asks the presenter for advanced payment. updateDrawState keeps the
            // link styling from super but removes the underline.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    logMessage("Advanced payment request...")
                    presenter.onFeatureAdvancedPayment()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            // The trailing "." is left out of the clickable range
            setSpan(clickableSpan,
                paymentNoteBottomBeforeLink.length,
                paymentNoteBottomBeforeLink.length + paymentNoteBottomLink.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this
        }

        textView.apply {
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = paymentNoteAlert
            show()
        }
    }
}
