/*
 * Shows a screen that offers to raise the user to the top, driven by view model state: each state
 * (loading, error, showcase, purchasing) toggles the progress, error and content views of the
 * binding. In the showcase state it fills the price, place and button texts from the view model's
 * showcase data. Purchase issues either close the screen or show a notice. Purchase and
 * alternative-payment clicks go to the presenter. The sales caller travels in the fragment
 * arguments through the CallerHolder Bundle property, under a key built from that property.
 */
package ru.lorrevio.client.feature.maketop.presentation.showcase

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
import javax.inject.Inject
import kotlin.jvm.internal.CallableReference
import kotlin.math.ceil
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.feature.maketop.presentation.showcase.IMakeTopViewModel.PurchaseIssue
import ru.lorrevio.client.feature.maketop.presentation.showcase.MakeTopViewModel.MakeTopState
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import unnamed.AppLog
import unnamed.BaseMvpFragment
import androidx.core.os.BundleCompat
import unnamed.MakeTopBinding
import unnamed.MakeTopView
import unnamed.NoticeInteractor
import unnamed.PaymentActions
import unnamed.ShowcaseViewProduct
import unnamed.logVerboseGroup
import unnamed.setGone
import unnamed.setVisible

internal class MakeTopFragment : BaseMvpFragment<PaymentActions>(), MakeTopView {

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Null until onCreateView inflates the layout; every show and populate method here does
     * nothing while it is null.
     */
    private var binding: MakeTopBinding? = null
    /**
     * Created on first access, which normally happens when onViewCreated subscribes to it.
     */
    private val viewModel: IMakeTopViewModel by lazy { createViewModel(MakeTopViewModel::class.java, false) }
    /**
     * Written by populateShowcase just before bindAdvancedPaymentLink reads it, so the link always
     * reflects the current showcase data.
     */
    private var anotherPaymentAvailable = false

    override fun getTitle() = getString(R.string.product_anketa_up_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = MakeTopBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
        initToolbar(view)
    }

    override fun getCaller(): SalesCaller? {
        // Yields null when there are no arguments or when no caller was stored in them.
        return arguments?.let {
            with(CallerHolder) { it.caller }
        }
    }

    private fun subscribeToViewModel() {
        // Every state emission is rendered, and every purchase issue is logged and handled.
        viewModel.state.observe(asLifecycle()) { renderState(it) }
        viewModel.purchaseIssues.observe(viewLifecycleOwner) { onPurchaseIssue(it) }
    }

    private fun onPurchaseIssue(issue: PurchaseIssue) {
        logBilling("On purchase error event: $issue")
        handlePurchaseIssue(issue)
    }

    private fun logBilling(message: String) {
        logVerboseGroup("Billing", message)
    }

    private fun populateShowcase() {
        val data = viewModel.showcaseData.value
        val binding = this.binding
        if (data != null && binding != null) {
            // The first product is taken as the main one, so the product list must not be empty
            // when this state is shown.
            val mainProduct = data.products[0]
            // For internal currency the cost is rounded up to whole coins and used as both plural
            // count and value, so a cost of 9.2 shows 10 coins; otherwise the product's ready-made
            // price string is used.
            val price = if (mainProduct.isInternalCurrency) {
                resources.getQuantityString(
                    R.plurals.plurals_get_up_coins,
                    ceil(mainProduct.cost).toInt(),
                    ceil(mainProduct.cost).toInt()
                )
            } else {
                mainProduct.price
            }

            binding.description.text = getString(R.string.get_up_showcase_description_priced, price)
            anotherPaymentAvailable = data.anotherPaymentAvailable
            bindAdvancedPaymentLink(mainProduct, binding.anotherPaymentLink)

            // A place above 20, such as 35, shows the place with the price; 20 or lower shows the
            // in-top text.
            val topText = if (data.place > 20) {
                getString(R.string.get_up_showcase_not_in_top_priced, data.place, price)
            } else {
                getString(R.string.get_up_showcase_in_top)
            }
            binding.placeText.text = topText

            // Read only after the showcase data is known to be non-null, so the label matches the
            // product shown.
            binding.purchaseButton.text = purchaseButtonText
            binding.purchaseButton.setOnClickListener {
                presenter.tryToMakeTop()
            }
            binding.purchaseButton.setBackgroundResource(R.drawable.universal_button_orange_rounded)
            showShowcaseContent()
        }
        // Logged even when data or binding is null, in which case nothing above was rendered.
        logBilling("Populate showcase with viewModel: ${viewModel.showcaseData.value}")
    }

    private fun showErrorState() {
        binding?.apply {
            progressInclude.progressBar.setGone()
            showcaseContent.setGone()
            progressOverlay.setGone()
            errorText.setVisible()
        }
    }

    private fun showLoadingState() {
        binding?.apply {
            showcaseContent.setGone()
            errorText.setGone()
            progressOverlay.setVisible()
            progressInclude.progressBar.setVisible()
        }
    }

    /**
     * Unlike the loading state, this leaves the showcase content visible under the overlay.
     */
    private fun showPurchasingState() {
        binding?.apply {
            errorText.setGone()
            progressInclude.progressBar.setVisible()
            progressOverlay.setVisible()
        }
    }

    override fun getViewModel() = viewModel

    /**
     * A null state changes nothing; each other state selects one visibility layout.
     */
    fun renderState(state: MakeTopState?) {
        when (state) {
            MakeTopState.STATE_LOADING -> {
                AppLog.info(getLogTag(), "Show loading...")
                showLoadingState()
            }
            MakeTopState.STATE_ERROR -> {
                AppLog.info(getLogTag(), "Show error")
                showErrorState()
            }
            MakeTopState.STATE_SHOWCASE -> {
                AppLog.info(getLogTag(), "Show showcase")
                populateShowcase()
            }
            MakeTopState.STATE_PURCHASING -> {
                AppLog.info(getLogTag(), "Show purchase")
                showPurchasingState()
            }
            null -> {
            }
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun close() {
        navigateBack()
    }

    /**
     * The priced mobile-payment label is used only when the first product is instant and not paid
     * in coins; with no data, no products, another tariff type or coin payment, the generic label
     * is used.
     */
    val purchaseButtonText: String
        get() = viewModel.showcaseData.value?.products?.getOrNull(0)
            ?.takeIf {
                it.tariffType == ITariff.Type.INSTANT &&
                    it.paymentType != ShowcaseProduct.PaymentType.CoinsPaymentType
            }
            ?.run {
                getString(R.string.mobile_payment_button_title, price)
            } ?: getString(R.string.dialog_promo_getup_positive_button_label)

    /**
     * A missing market closes the screen with no notice; every other issue shows a notice.
     */
    fun handlePurchaseIssue(type: PurchaseIssue) = when (type) {
        PurchaseIssue.MARKET_UNAVAILABLE -> {
            navigateBack()
        }
        else -> {
            showPurchaseNotice(type)
        }
    }

    fun showPurchaseNotice(type: PurchaseIssue) {
        logBilling("Notice error $type")
        // No notice is shown if the fragment has no activity at that moment.
        activity?.let {
            noticeInteractor.showPlainNotice(
                activity = it,
                title = getIssueTitle(type),
                message = getIssueMessage(type)
            )
        }
    }

    /**
     * Only a pending purchase gets its own title; all failures share the error title.
     */
    fun getIssueTitle(type: PurchaseIssue): String {
        return when (type) {
            PurchaseIssue.PENDING_PURCHASE -> {
                getString(R.string.pending_payment_notice_title)
            }
            else -> {
                getString(R.string.payment_error_title)
            }
        }
    }

    /**
     * The when covers every PurchaseIssue value, so a new value needs its own branch here; both
     * market cases share one message.
     */
    fun getIssueMessage(type: PurchaseIssue): String {
        return when (type) {
            PurchaseIssue.MARKET_UNAVAILABLE -> getString(R.string.payment_market_connection_issue)
            PurchaseIssue.MARKET_CONNECTION -> getString(R.string.payment_market_connection_issue)
            PurchaseIssue.PAYMENT -> getString(R.string.payment_request_payment_error)
            PurchaseIssue.PLACE_ORDER -> getString(R.string.payment_place_order_error)
            PurchaseIssue.FINALIZE -> getString(R.string.payment_finalize_payment_error)
            PurchaseIssue.UNKNOWN -> getString(R.string.payment_unknown_error)
            PurchaseIssue.PENDING_PURCHASE -> getString(R.string.pending_payment_notice_message)
        }
    }

    fun showShowcaseContent() {
        binding?.apply {
            progressInclude.progressBar.setGone()
            progressOverlay.setGone()
            errorText.setGone()
            showcaseContent.setVisible()
        }
    }

    /**
     * The line is hidden when the product is not instant or has no payment flow description;
     * otherwise the description is shown, plus a clickable alternative-payment label when another
     * payment is available.
     */
    fun bindAdvancedPaymentLink(product: ShowcaseViewProduct, textView: TextView) {
        var text = product.takeIf {
            it.tariffType == ITariff.Type.INSTANT
        }?.paymentFlowDescription
        if (text == null) {
            textView.setGone()
        } else {
            if (anotherPaymentAvailable) {
                text = "$text. "
            }
            val link = if (anotherPaymentAvailable) {
                "${getString(R.string.payment_type_another)}."
            } else {
                null
            }
            if (link == null) {
                textView.text = text
                textView.setVisible()
            } else {
                // Example: the text "Pay by card" becomes "Pay by card. " (13 chars), and with a
                // link "Other." (6 chars) the span covers indexes 13 to 18, so it ends just before
                // the final dot.
                val advancedPaymentLinkInfo = SpannableStringBuilder("$text$link")
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        logBilling("Advanced payment request...")
                        presenter.tryAnotherPayment()
                    }

                    // Keeps the default link styling from super but removes the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // The trailing dot of the link stays outside the clickable span
                advancedPaymentLinkInfo.setSpan(
                    clickSpan,
                    text.length,
                    text.length + link.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without this movement method the ClickableSpan would never receive taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.text = advancedPaymentLinkInfo
                textView.setVisible()
            }
        }
    }

    companion object {
        val TAG: String = MakeTopFragment::class.java.simpleName

        /**
         * The caller is written into a fresh arguments bundle, from which getCaller reads it back.
         */
        fun newInstance(salesCaller: SalesCaller): MakeTopFragment {
            return MakeTopFragment().also {
                it.arguments = Bundle().also { args ->
                    with(CallerHolder) { args.caller = salesCaller }
                }
            }
        }

        /**
         * The caller extension property is reachable only inside a with(CallerHolder) scope, as
         * both newInstance and getCaller do.
         */
        object CallerHolder {
            /**
             * provideDelegate runs once, when the property is declared, and fixes the bundle key
             * that every later get and set uses.
             */
            var Bundle.caller: SalesCaller? by object :
                ReadWriteProperty<Bundle, SalesCaller?>,
                PropertyDelegateProvider<Any?, ReadWriteProperty<Bundle, SalesCaller?>> {

                // Set by provideDelegate before any read or write, so access never sees it
                // uninitialised.
                lateinit var name: String

                // Bundle key is "<owner canonical name>::<property name>", or just the property name
                override fun provideDelegate(
                    thisRef: Any?,
                    property: KProperty<*>
                ): ReadWriteProperty<Bundle, SalesCaller?> {
                    // When the reference's owner is a class, its Java canonical name prefixes the
                    // key: a property caller owned by class a.B gives "a.B::caller"; otherwise
                    // only the property name is used.
                    val owner = (property as? CallableReference)?.owner
                    val prefix = (owner as? KClass<*>)?.java?.canonicalName
                    name = if (prefix != null) "$prefix::${property.name}" else property.name
                    return this
                }

                override fun getValue(thisRef: Bundle, property: KProperty<*>): SalesCaller? {
                    // Returns null when the key is absent or holds no SalesCaller.
                    return BundleCompat.getSerializable(thisRef, name, SalesCaller::class.java)
                }

                override fun setValue(thisRef: Bundle, property: KProperty<*>, value: SalesCaller?) {
                    // A null value writes nothing, so any caller already stored under the key
                    // stays in place.
                    if (value != null) {
                        thisRef.putSerializable(name, value)
                    }
                }
            }
        }
    }
}
