/*
 * Shows a horizontal list of purchasable products with a promo carousel and a purchase button.
 * Screen changes follow a view model's state, and user actions go to a presenter. The arguments
 * bundle built by newInstance supplies the product type, caller, default promo, custom promo text
 * and autoscroll flag. Product type 1 selects the single-product decorator and the top-up toolbar;
 * any other value selects the multi-product ones. onCreate picks the decorator, onCreateView
 * creates the binding, and onViewCreated wires clicks, the list and observers. Entering the
 * showcase state builds the adapter and carousel from the view model's products, and purchase
 * issues either close the screen or raise a titled notice.
 */
package ru.lorrevio.client.v3.ui.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.CONCURRENT_PURCHASE
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.FINALIZE
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.MARKET_CONNECTION
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.MARKET_UNAVAILABLE
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.PAYMENT
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.PENDING_PURCHASE
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.PLACE_ORDER
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue.Type.UNKNOWN
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.FillItemsLayoutManager
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.ItemsCountLayoutManager
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.databinding.FragmentV3TopupshowcaseViewBinding as ChargeAccountShowcaseBinding
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountViewPresenter as ChargeAccountShowcasePresenter
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountShowcaseView as ChargeAccountShowcaseView
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel
import unnamed.CoroutineScopes
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import unnamed.PaymentProduct as Product
import unnamed.ProductsListAdapter
import unnamed.Promo as PromoItem
import unnamed.create
import unnamed.createCustom
import ru.lorrevio.client.v2.database.repository.PromoRepository
import unnamed.SpacingItemDecoration
import unnamed.ObjectLogger

/**
 * Acts as the view for the presenter, but takes most of its screen changes from the view model's
 * live data rather than from presenter calls.
 */
class ChargeAccountShowcaseFragment : MvpSimpleFragment<ChargeAccountShowcasePresenter>(), ChargeAccountShowcaseView {

    /**
     * Must be assigned before the showcase is inflated, because inflateShowcase hands it to the
     * promo carousel.
     */
    lateinit var scopes: CoroutineScopes
    /**
     * Read by PromoItem.create for every non-custom promo, so it must be assigned before the
     * showcase state arrives.
     */
    lateinit var promoRepo: PromoRepository
    private var promoEnabled: Boolean = false

    /**
     * Assigned in onCreate from productType; the observers and inflateShowcase read it, so
     * onCreate must run first.
     */
    lateinit var decorator: TopUpDecorator

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * after the view is gone do nothing.
     */
    private var binding: ChargeAccountShowcaseBinding? = null
    lateinit var noticeInteractor: NoticeInteractor
    lateinit var photolineRepository: PhotolineRepository

    /**
     * Lazy, so the view model is extracted on first read, which happens when onViewCreated
     * registers the observers.
     */
    override val viewModel: ChargeAccountShowcaseViewModel by lazy {
        extractViewModel(ChargeAccountShowcaseViewModel::class.java, false)
    }

    val caller: SalesCaller
        get() = arguments?.getSerializable(ARG_CALLER) as SalesCaller

    override val productType: Int
        get() = arguments?.getInt(ARG_PRODUCT, 1) ?: 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding was set by onCreateView just before this, so the block runs on a fresh view.
        binding?.apply {
            purchaseBtn.setOnClickListener { presenter.onPurchaseRequest() }
            nativePaymentNotice.root.setOnClickListener { presenter.onNativePaymentNoticeRequest() }

            // Spacing between showcase list items
            val spacing = resources.getDimension(R.dimen.view_space_double_half).toInt()

            // Setup showcase list
            configureLayoutManager(true)
            tariffsRecyclerview.addItemDecoration(SpacingItemDecoration(spacing, 0))
            tariffsRecyclerview.setHasFixedSize(true)

            // Registered after the list is configured, because a showcase state runs
            // inflateShowcase, which replaces the layout manager and sets the adapter.
            observeViewModel()
            initToolbar(view)
        }
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * Each of the four show methods sets all four views, so the visible result depends only on the
     * last state received, not on the previous one.
     */
    private fun showError() {
        logMessage("Show error")

        binding?.apply {
            errorTv.show()
            purchaseContent.makeGone()
            actionOverlay.makeGone()
            pageProgress.progressAnim.makeGone()
        }
    }

    private fun showLoading() {
        logMessage("Show loading...")

        binding?.apply {
            errorTv.makeGone()
            purchaseContent.makeGone()
            actionOverlay.show()
            pageProgress.progressAnim.show()
        }
    }

    /**
     * Unlike loading, purchasing keeps the purchase content visible under the overlay and progress
     * animation.
     */
    private fun showPurchasing() {
        logMessage("Show purchasing...")

        binding?.apply {
            errorTv.makeGone()
            purchaseContent.show()
            actionOverlay.show()
            pageProgress.progressAnim.show()
        }
    }

    private fun showShowcase() {
        logMessage("Show showcase...")

        binding?.apply {
            errorTv.makeGone()
            purchaseContent.show()
            actionOverlay.makeGone()
            pageProgress.progressAnim.makeGone()
            // Runs on every entry into the showcase state, so the adapter and carousel are rebuilt
            // each time.
            inflateShowcase(this)
        }
    }

    /**
     * Update product's description and bonus notice
     */
    private fun updateProduct(product: Product) {
        // Called both from inflateShowcase for the initial selection and from the adapter's click
        // callback.
        binding?.apply {
            // The notice appears only for a store payment while the view model holds a non-empty
            // issue notice; otherwise it is gone, not just invisible.
            nativePaymentNotice.root.apply {
                if (product.paymentType.isStorePayment()
                    && !viewModel.nativePaymentIssueNotice.isNullOrEmpty()
                ) {
                    show()
                } else {
                    makeGone()
                }
            }
            // The last flag is true only when the product has a payment flow description; the
            // trailing lambda is what the decorator calls for an advanced request.
            decorator.bindDescription(
                purchaseDescription,
                product.paymentType,
                product.tariffType,
                promoEnabled,
                product.popular,
                !product.paymentFlowDescription.isNullOrEmpty()
            ) {
                logMessage("On advanced request from product description")
                presenter.onAdvancedRequest()
            }
        }
    }

    /**
     * With fillAll true, items use FillItemsLayoutManager with line spacing and clip to padding;
     * otherwise ItemsCountLayoutManager is used and clipToPadding is off, so items scroll through
     * the padding area.
     */
    private fun configureLayoutManager(fillAll: Boolean) {
        binding?.apply {
            if (fillAll) {
                val lineSpacing = resources.getDimension(R.dimen.view_space_double_half).toInt()
                tariffsRecyclerview.layoutManager = FillItemsLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false, lineSpacing
                )
                tariffsRecyclerview.clipToPadding = true
            } else {
                tariffsRecyclerview.layoutManager = ItemsCountLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false, 3.3333333333333335
                )
                tariffsRecyclerview.clipToPadding = false
            }
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        val actionBar = toolbar ?: return
        // Cleared first so a repeated call does not stack a second copy of the menu.
        actionBar.menu.clear()

        if (productType == 1) {
            actionBar.title = actionBar.resources.getString(R.string.profile_buy_top_up)
            actionBar.inflateMenu(R.menu.top_up_main)
            // Returns true for every item, so clicks are consumed even when no branch matches.
            actionBar.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menuTermsOfUse -> presenter.onViewUserAgreementRequest()
                    else -> {
                    }
                }
                true
            }
        } else {
            actionBar.title = actionBar.resources.getString(R.string.vip_title)
        }
    }

    /**
     * Observe ViewModel, creates observers
     */
    private fun observeViewModel() {
        // Only states 2, 3, 4 and 5 change the screen; any other value leaves the current views as
        // they are.
        viewModel.viewState.observe(asLifecycle()) { state ->
            when (state) {
                3 -> showLoading()
                2 -> showError()
                5 -> showPurchasing()
                4 -> showShowcase()
                else -> {
                }
            }
        }

        // Each issue goes through handlePurchaseIssue, which either leaves the screen or shows a
        // notice.
        viewModel.purchaseErrorEvent.observe(asLifecycle()) { issue: IPurchaseIssue.Type ->
            handlePurchaseIssue(issue)
        }

        // A false value is ignored; only true shows the price-change notice.
        viewModel.previousPurchaseCompensated.observe(asLifecycle()) { isRepeat: Boolean ->
            if (isRepeat as Boolean) {
                showCompensationNotice()
            }
        }

        // Button text is rebuilt on every selection change from the product's payment type, tariff
        // and price.
        viewModel.selectedProduct.observe(asLifecycle()) { product ->
            binding?.purchaseBtn?.text = decorator.purchaseButtonText(
                resources, product.paymentType, product.tariffType, product.price, promoEnabled
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must happen here, before onViewCreated, because observers and updateProduct dereference
        // the lateinit decorator.
        decorator = if (productType == 1) {
            SingleProductDecorator()
        } else {
            MultiProductDecorator()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in the field so later callbacks can reach views until onDestroyView.
        return ChargeAccountShowcaseBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the show methods and observers find a null binding and skip their view
        // updates.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.apply {
            // Autoscroll is paused while the fragment is not resumed and restarted in onResume.
            promoCarousel?.pauseAutoScroll()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            promoCarousel?.resumeAutoScroll()
        }
    }

    /**
     * Inflates promo card and showcase list
     *
     * @param binding Parent view contract
     */
    private fun inflateShowcase(binding: ChargeAccountShowcaseBinding) {
        logMessage("Inflate showcase")

        // Fetch inflatables
        val products = viewModel.products.value ?: return
        // With no selection, index 0 is used. For example, products [A, B, C] with B selected
        // gives index 1.
        val selectedIndex = viewModel.selectedProduct.value?.let { products.indexOf(it) } ?: 0

        // Fill the entire area when there are only a few products
        configureLayoutManager(products.size <= 3)

        // The description is filled before the adapter exists, so it matches the initially
        // highlighted item.
        updateProduct(products[selectedIndex])

        // Setup showcase list
        binding.tariffsRecyclerview.adapter = ProductsListAdapter(
            products,
            selectedIndex,
            decorator.productResources(resources),
        ) { product ->
            updateProduct(product)
            // The local description is updated before the presenter hears of the new selection.
            presenter.onProductSelected(product)
        }

        // Caches as many item views as there are products, so scrolling the list does not rebind
        // them.
        binding.tariffsRecyclerview.setItemViewCacheSize(products.size)

        // Setup promo carousel
        val def = arguments?.getInt(ARG_DEF_PROMO, 0) ?: 0
        // Get promo from decorator, only available promos will be used to configure carousel
        val availablePromos = ArrayList<Int>(decorator.availablePromos())
        val autoscroll = arguments?.getBoolean(ARG_PROMO_AUTOSCROLL, true) ?: true
        val customText = arguments?.getString(ARG_CUSTOM_PROMO_TEXT, null)

        // If custom promo text is actually not empty - add item for it
        if (!customText.isNullOrEmpty()) {
            // Type 16 is the custom-text entry and is appended only when custom text is present.
            // For example, decorator promos [a, b] with text become [a, b, 16].
            availablePromos.add(16)
        }

        val items = mutableListOf<PromoItem>()
        var defItem: PromoItem? = null

        // Prepare all available, specified promo's
        for (type in availablePromos) {
            // Create promo item for carousel
            val item = if (type == 16) {
                // Type 16 is built from the argument text; every other type is built from context
                // and the promo repository.
                PromoItem.createCustom(type, customText)
            } else {
                PromoItem.create(type, requireContext(), promoRepo)
            }

            // Add promo to carousel items
            items.add(item)

            // If item type equals to default specified - remember it
            if (type == def) {
                // If several entries match the default type, the last one wins.
                defItem = items.last()
            }
        }

        // Fallback to first, if default promo cannot be found
        val defIndex = defItem?.let { items.indexOf(it) } ?: 0

        // For example, promos [a, b, 16] with default 16 give defIndex 2; a default not in the
        // list gives 0.
        logMessage("Show ${items.size} promos, with def index #$defIndex")

        // The carousel opens on defIndex and receives the coroutine scopes it runs on.
        binding.promoCarousel.showPromos(items, scopes, defIndex)

        // Setup carousel autoscroll
        binding.promoCarousel.setAutoScrollEnabled(autoscroll)

        // Attach listener to decorator
        decorator.attachListener(showcaseListener)
    }

    /**
     * Handles interface actions from decorator
     */
    private val showcaseListener = object : TopUpDecorator.DecoratorListener {
        // Opens the user agreement for product type 1 and the VIP agreement for any other type.
        override fun onPrimaryAction() {
            if (productType == 1) presenter.onViewUserAgreementRequest() else presenter.onViewVipUserAgreementRequest()
        }

        // The privacy policy request is the same for both product types.
        override fun onSecondaryAction() {
            presenter.onViewPrivacyPolicyRequest()
        }
    }

    /**
     * Every log line from this screen goes under the "Billing" tag with this fragment as the
     * source.
     */
    override fun logMessage(message: String) {
        ObjectLogger.log(this, "Billing", message)
    }

    private fun showCompensationNotice() {
        // The title is shared, while the body text depends on product type.
        logMessage("Notice compensation for ${if (productType == 1) "TopUP" else "Vip"}")

        activity?.let {
            // Skipped when the fragment is detached, since no activity is available.
            noticeInteractor.showResourceNoticeAlt(
                it,
                R.string.transaction_title_payment_price_changed,
                if (productType == 1) R.string.transaction_text_top_up_payment_price_changed
                else R.string.transaction_text_vip_payment_price_changed
            )
        }
    }

    /**
     * Pending purchases get their own title and every other issue gets the generic payment-error
     * title, while the body text is chosen per issue type.
     */
    private fun showPurchaseError(issue: IPurchaseIssue.Type) {
        logMessage("Notice error: $issue")
        activity?.let {
            // Pick appropriate title for exception type
            val titleRes = when (issue) {
                PENDING_PURCHASE -> R.string.transaction_title_pending_payment_error
                else -> R.string.transaction_title_payment_error
            }
            // Pick appropriate description
            val text = when (issue) {
                CONCURRENT_PURCHASE -> getString(R.string.transaction_text_payment_payment_error)
                MARKET_UNAVAILABLE -> getString(R.string.transaction_text_google_payment_error)
                PENDING_PURCHASE -> getString(R.string.transaction_text_pending_payment_error)
                // Was the literal 0x7f1206ff of another numbering (no string here): past its notice_diamonds_title
                // (0x7f12069d) among the payment_ names, the sibling showcases' UNKNOWN text.
                UNKNOWN -> getString(R.string.payment_unknown_error)
                PLACE_ORDER -> getString(R.string.transaction_text_order_placement_error)
                PAYMENT -> getString(R.string.transaction_text_payment_payment_error)
                MARKET_CONNECTION -> getString(R.string.transaction_text_google_payment_error)
                FINALIZE -> getString(R.string.transaction_text_confirmation_payment_error)
            }
            // Shown only while an activity is attached, like the compensation notice.
            noticeInteractor.showTitledNotice(it, titleRes, text)
        }
    }

    /**
     * Show specific message based on purchase exception type
     *
     * @param issue Type of exception occurred
     */
    private fun handlePurchaseIssue(issue: IPurchaseIssue.Type) {
        // Concurrent purchase and market unavailable close the screen through the activity's back
        // handling instead of showing a notice.
        when (issue) {
            CONCURRENT_PURCHASE,
            MARKET_UNAVAILABLE -> onBackPressed()
            else -> showPurchaseError(issue)
        }
    }

    companion object {
        /**
         * Simple class name, usable as a fragment tag.
         */
        val TAG: String = ChargeAccountShowcaseFragment::class.java.simpleName

        /**
         * Bundle keys shared by newInstance and the argument getters; changing one breaks reading
         * of previously built arguments.
         */
        const val ARG_CALLER = "caller"
        const val ARG_PRODUCT = "product"
        const val ARG_DEF_PROMO = "def_promo"
        const val ARG_PROMO_AUTOSCROLL = "autoscroll"
        const val ARG_CUSTOM_PROMO_TEXT = "custom_promo_text"

        /**
         *
         * Creates new instance of fragment
         *
         * @param promo: Type of the promo to show first in the carousel
         * @param customPromoText: Text to be displayed in custom promo card, that will be added
         * to promo carousel, if it's not empty
         * @param type: Type of product, single or multiple
         * @param salesCaller: Caller of the showcase
         * @param promoAutoscroll: Perform autoscroll promo carousel
         */
        fun newInstance(
            promo: Int,
            customPromoText: String?,
            type: Int,
            salesCaller: SalesCaller?,
            promoAutoscroll: Boolean
        ): ChargeAccountShowcaseFragment = ChargeAccountShowcaseFragment().apply {
            // A null caller and null custom text are stored as is; customText then reads back null
            // and adds no custom promo.
            arguments = Bundle().apply {
                putInt(ARG_DEF_PROMO, promo)
                putString(ARG_CUSTOM_PROMO_TEXT, customPromoText)
                putInt(ARG_PRODUCT, type)
                putSerializable(ARG_CALLER, salesCaller)
                putBoolean(ARG_PROMO_AUTOSCROLL, promoAutoscroll)
            }
        }
    }
}
