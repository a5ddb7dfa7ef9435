/*
 * Shows a billing showcase screen for top-up (product argument 1) or VIP, built from
 * BillingShowcaseViewModel: a product list, a promo carousel, a purchase button and notices.
 * onCreate picks a decorator by index. onViewCreated wires the click handlers, a default layout
 * manager and LiveData observers, and the observed activeState switches between the loading,
 * error, purchasing and showcase views. Entering the showcase state builds the adapter and
 * carousel from view model values and fragment arguments, and product taps flow back through
 * bindProduct and the presenter. The view binding exists only between onCreateView and
 * onDestroyView, so every view access goes through a nullable binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.*
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.FillItemsLayoutManager
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.ItemsCountLayoutManager
import unnamed.Promo as PromoItem

class BillingShowcaseFragment : BaseMvpFragment<BillingShowcasePresenter>(),
    SalesCallerSource {

    /**
     * Reads the SalesCaller stored by newInstance; the !! throws if the arguments or their
     * "caller" entry are absent.
     */
    override val caller: SalesCaller
        get() = arguments?.getSerializable("caller")!! as SalesCaller

    // 1 is the top-up showcase, anything else is the VIP showcase
    override val index: Int
        get() = arguments?.getInt("product", 1) ?: 1

    @Inject
    lateinit var scopes: AppScopes

    @Inject
    lateinit var promoRepo: PromoRepository

    /**
     * Chosen once in onCreate from index; the observers and inflateShowcase read it, so it must be
     * set before the view is created.
     */
    lateinit var decorator: TariffPurchaseView

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    /**
     * Copied from advancedPaymentAvailable each time the showcase is inflated, then passed to the
     * button text and the payment description; it stays false until the first inflation.
     */
    private var shouldShowDiscount = false

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so
     * callbacks that arrive late do nothing.
     */
    private var binding: FragmentBillingShowcaseBinding? = null

    override val source: BillingShowcaseViewModel by lazy {
        extractViewModel(BillingShowcaseViewModel::class.java, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so the decorator exists when the observers first fire; index 1
        // gets the top-up binder and any other value gets the VIP binder.
        decorator = if (index == 1) TopUpPaymentDescriptionBinder() else VipPaymentDescriptionBinder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBillingShowcaseBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Stops carousel auto scroll while the fragment is not in the foreground; onResume
        // restarts it.
        binding?.run { promoCarousel?.pauseAutoScroll() }
    }

    override fun onResume() {
        super.onResume()

        binding?.run { promoCarousel?.resumeAutoScroll() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            purchaseButton.setOnClickListener { presenter.onPurchaseRequest() }
            nativePaymentNotice.actionButton.setOnClickListener { presenter.onNativePaymentNoticeRequest() }

            val desiredGap = resources.getDimension(R.dimen.universal_showcase_products_gap).toInt()
            // Starts with the fill layout; inflateShowcase may swap it for the partial-item layout
            // once the product count is known.
            setupLayoutManager(true)
            productsList.addItemDecoration(SpacingItemDecoration(desiredGap, 0))
            productsList.setHasFixedSize(true)

            // The observers are tied to viewLifecycleOwner, so they stop with the view and
            // register again when the view is recreated.
            observeViewModel()
            initToolbar(view)
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        toolbar?.run {
            // Clears earlier items because inflateMenu appends, so a repeated call would otherwise
            // duplicate the diamonds item.
            menu.clear()

            if (index == 1) {
                setTitle(resources.getString(R.string.get_coins))
                inflateMenu(R.menu.menu_diamonds)
                setOnMenuItemClickListener {
                    if (it?.itemId == R.id.menu_item_diamond) {
                        presenter.onDiamondsRequest()
                    }
                    // Every menu click is reported as handled, including clicks on items other
                    // than the diamonds one.
                    true
                }
            } else {
                setTitle(resources.getString(R.string.vip_activity_title_vip_disabled))
            }
        }
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        source.run {
            // Only codes 3, 2, 5 and 4 change the views; any other value leaves them as they are.
            activeState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    3 -> showLoadingState()
                    2 -> showErrorState()
                    5 -> showPurchasingState()
                    4 -> showShowcaseState()
                }
            }
            purchaseIssueEvents.observe(viewLifecycleOwner) { issue ->
                handlePurchaseIssue(issue)
            }
            compensatedEvents.observe(viewLifecycleOwner) { compensated ->
                if (compensated) {
                    showCompensationNotice()
                }
            }
            // Rebuilds the purchase button label for each newly selected product, using the
            // discount flag captured at the last showcase inflation.
            selectedProduct.observe(viewLifecycleOwner) { product ->
                binding?.purchaseButton?.let {
                    it.text = decorator.createPurchaseButtonText(
                        resources,
                        product.paymentType,
                        product.tariffType,
                        product.price,
                        shouldShowDiscount
                    )
                }
            }
        }
    }

    private fun handlePurchaseIssue(issue: IPurchaseIssue.Type) {
        when (issue) {
            // These two issues close the screen without a notice; every other issue shows an error
            // notice.
            CONCURRENT_PURCHASE,
            MARKET_UNAVAILABLE -> navigateBack()
            else               -> showNoticeError(issue)
        }
    }

    private fun showNoticeError(issue: IPurchaseIssue.Type) {
        logMessage("Notice error: $issue")
        activity?.let {
            // The title is the pending title only for PENDING_PURCHASE; the message picks one
            // string per issue type, and this when expression must list every type.
            noticeInteractor.showNoticeWithMessage(
                activity = it,
                title = when (issue) {
                    PENDING_PURCHASE -> R.string.pending_payment_notice_title
                    else             -> R.string.payment_error_title
                },
                message = when (issue) {
                    CONCURRENT_PURCHASE   -> getString(R.string.payment_request_payment_error)
                    MARKET_CONNECTION,
                    MARKET_UNAVAILABLE    -> getString(R.string.payment_market_connection_issue)
                    PAYMENT               -> getString(R.string.payment_request_payment_error)
                    PLACE_ORDER           -> getString(R.string.payment_place_order_error)
                    FINALIZE              -> getString(R.string.payment_finalize_payment_error)
                    PENDING_PURCHASE      -> getString(R.string.pending_payment_notice_message)
                    UNKNOWN               -> getString(R.string.payment_unknown_error)
                }
            )
        }
    }

    /**
     * Each state method sets the same four views; the error state shows only the error text and
     * hides both the content and the progress views.
     */
    private fun showErrorState() {
        logMessage("Show error")
        binding?.run {
            errorText.setVisible()
            showcaseContent.setGone()
            progressContainer.setGone()
            progress.progressBar.setGone()
        }
    }

    private fun showLoadingState() {
        logMessage("Show loading...")
        binding?.run {
            errorText.setGone()
            showcaseContent.setGone()
            progressContainer.setVisible()
            progress.progressBar.setVisible()
        }
    }

    /**
     * Purchasing keeps the showcase visible under the progress overlay, while loading hides it.
     */
    private fun showPurchasingState() {
        logMessage("Show purchasing...")
        binding?.run {
            errorText.setGone()
            showcaseContent.setVisible()
            progressContainer.setVisible()
            progress.progressBar.setVisible()
        }
    }

    private fun showShowcaseState() {
        logMessage("Show showcase...")
        binding?.run {
            errorText.setGone()
            showcaseContent.setVisible()
            progressContainer.setGone()
            progress.progressBar.setGone()
            // Only this state rebuilds the list and carousel, so each return to state 4 recreates
            // the adapter and promos from the current view model values.
            inflateShowcase(this)
        }
    }

    private fun inflateShowcase(binding: FragmentBillingShowcaseBinding) {
        logMessage("Inflate showcase")

        // Without a product list nothing is inflated, and the views stay as showShowcaseState set
        // them.
        val products = source.products.value ?: return
        val selectedProduct = source.selectedProduct.value ?: 0
        // If the selected product is not in the list, indexOf gives -1, getOrNull below returns
        // null and no product is bound.
        val selectedIndex = products.indexOf(selectedProduct)
        // With four or more products the list shows about 3.33 items, so a partly visible item
        // hints at scrolling; with three or fewer, the items fill the width.
        val isHalfVisibleButtonEnabled = products.size > 3

        // Must be set before bindProduct and the adapter, because both read it.
        shouldShowDiscount = source.advancedPaymentAvailable.value ?: false

        setupLayoutManager(!isHalfVisibleButtonEnabled)
        products.getOrNull(selectedIndex)?.let { bindProduct(it) }
        binding.run {
            productsList.apply {
                // An item tap binds the tapped product locally and then reports it to the
                // presenter.
                adapter = ShowcaseAdapter(products, selectedIndex,
                        decorator.createPriceFormatter(this@BillingShowcaseFragment.resources),
                        decorator.isPaymentEnabled()) {
                    bindProduct(it)
                    presenter.onProductSelected(it)
                }
                // Caches one view per product, so scrolling back does not rebind items.
                setItemViewCacheSize(products.size)
            }

            val promo = arguments?.getInt("def_promo", 0) ?: 0
            // Copies the list, so adding the custom promo does not change the decorator's own
            // list.
            val promos = ArrayList(decorator.availableSteps)
            val autoscroll = arguments?.getBoolean("autoscroll", true) ?: true
            val promoText = arguments?.getString("custom_promo_text", null)
            // 16 is the promo that shows the custom text
            if (promoText?.isNotEmpty() == true) promos.add(16)
            val availablePromos = ArrayList<PromoItem>()
            var defPromo: PromoItem? = null

            // If several entries share the default id, the last one becomes defPromo. Example:
            // steps [3, 7], def_promo 7 and a custom text give promos [3, 7, 16], and the carousel
            // starts at the item built for 7.
            for (promoId in promos) {
                val promoItem = if (promoId == 16)
                    PromoItem.createCustom(promoId, promoText)
                else
                    PromoItem.create(promoId, requireContext(), promoRepo)
                availablePromos.add(promoItem)
                if (promoId == promo) {
                    defPromo = availablePromos.last()
                }
            }

            // When no entry matches def_promo, the carousel starts at index 0.
            val defPromoIdx = defPromo?.let { p -> availablePromos.indexOf(p) } ?: 0
            logMessage("Show ${availablePromos.size} promos, with def index #$defPromoIdx")
            binding.promoCarousel.showPromos(availablePromos, scopes, defPromoIdx)
            binding.promoCarousel.setAutoScrollEnabled(autoscroll)
        }

        // Registers the agreement callbacks on the decorator after each inflation.
        decorator.setListener(userAgreementListener)
    }

    private fun bindProduct(product: ShowcaseViewProduct) {
        binding?.nativePaymentNotice?.root?.let {
            // The native payment notice appears only for store payments, and only while the view
            // model holds a non-empty issue notice text.
            if (product.paymentType.isStorePayment() && !source.nativePaymentIssueNotice.isNullOrEmpty()) {
                it.setVisible()
            } else {
                it.setGone()
            }
        }

        binding?.paymentDescription?.let {
            // The trailing lambda is the decorator's callback for the advanced request from the
            // description, and it forwards that request to the presenter.
            decorator.bindPaymentButton(
                promotionButton = it,
                paymentType = product.paymentType,
                tariffType = product.tariffType,
                shouldShowDiscount = shouldShowDiscount,
                hasTrialDays = product.hasTrialDays,
                hasTrialOffer = !product.trialPrice.isNullOrEmpty(),
                paymentText = product.paymentFlowDescription
            ) {
                logMessage("On advanced request from product description")
                presenter.onAdvancedRequest()
            }
        }
    }

    private fun setupLayoutManager(fillAll: Boolean) {
        binding?.run {
            if (fillAll) {
                val desiredGap = resources.getDimension(R.dimen.universal_showcase_products_gap)
                productsList.layoutManager =
                        FillItemsLayoutManager(context, RecyclerView.HORIZONTAL, false, desiredGap.toInt())
                // Fill mode clips children to the padding; the partial mode below turns clipping
                // off so items can draw into the padding.
                productsList.clipToPadding = true
            } else {
                // a third of the next item stays visible to hint that the list scrolls
                productsList.layoutManager =
                        ItemsCountLayoutManager(context, RecyclerView.HORIZONTAL, false, 3.3333333333333335)
                productsList.clipToPadding = false
            }
        }
    }

    private fun showCompensationNotice() {
        logMessage("Notice compensation for ${if (index == 1) "TopUP" else "Vip"}")
        activity?.run {
            // Top-up and VIP screens share the title but use different messages.
            noticeInteractor.showInfoNoticeRes(
                activity = this,
                titleRes = R.string.sales_compensation_title,
                messageRes = if (index == 1) R.string.topup_compensation_message
                else R.string.vip_compensation_message
            )
        }
    }

    /**
     * Initialized at construction, before inflateShowcase hands it to the decorator; cancel opens
     * the general user agreement and confirm opens the VIP one.
     */
    private val userAgreementListener = object : TariffPurchaseView.ActionCallbacks {
        override fun onCancel() {
            presenter.onViewUserAgreementRequest()
        }

        override fun onConfirm() {
            presenter.onViewVipUserAgreementRequest()
        }
    }

    private fun logMessage(message: String) {
        logVerboseGroup("Billing", message)
    }

    companion object {

        val TAG: String = BillingShowcaseFragment::class.java.simpleName

        /**
         * The argument keys here must match the ones read by caller, index and inflateShowcase;
         * type 1 opens the top-up showcase.
         */
        fun newInstance(
            promo: Int,
            customPromoText: String?,
            type: Int,
            salesCaller: SalesCaller,
            promoAutoscroll: Boolean
        ): BillingShowcaseFragment {
            return BillingShowcaseFragment()
                .apply {
                    arguments = Bundle()
                            .apply {
                                putInt("def_promo", promo)
                                putString("custom_promo_text", customPromoText)
                                putInt("product", type)
                                putSerializable("caller", salesCaller)
                                putBoolean("autoscroll", promoAutoscroll)
                            }
                }
        }
    }
}
