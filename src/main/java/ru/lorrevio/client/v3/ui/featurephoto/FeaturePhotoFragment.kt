/*
 * Drives a purchase screen for featuring a user's photo: it shows the user's photos, a list of
 * product packs, a payment notice and a buy button, and switches between loading, error, showcase
 * and purchasing layouts. The view model publishes an integer screen state, the current order,
 * purchase error events and product-change events. bindViewModel observes these once the view
 * exists, and user actions go to the presenter. The layout binding lives only between onCreateView
 * and onDestroyView, so every view access goes through the nullable binding. Promo status from
 * promoRepo is re-read whenever titles, texts, stickers or adapters are built.
 */
package ru.lorrevio.client.v3.ui.featurephoto

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct.PaymentType
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.encounters.model.EncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.IFeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResult
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.FillItemsLayoutManager
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.PhotoPublishLayoutManager
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BundleArgumentDelegate
import ru.lorrevio.client.databinding.FragmentV3FeaturephotoScreenBinding as FeaturePhotoBinding
import unnamed.FeaturePhotoPresenter
import unnamed.FeaturePhotoView
import unnamed.IcuLogger
import unnamed.Logger
import ru.lorrevio.client.v3.ui.showcase.adapter.PhotosAdapter
import unnamed.ProductsListAdapter
import unnamed.ProductsResources
import unnamed.PromoTimer
import unnamed.InputUseCase
import unnamed.ShowcaseViewProduct
import unnamed.ShowcaseProductsAdapter
import unnamed.SpaceItemDecoration
import unnamed.SpacingItemDecoration

/**
 * Controls `Featured Photo` purchase.
 *
 * Acts like view for [FeaturePhotoPresenter]
 * to show information about user interactors result.
 */
internal class FeaturePhotoFragment : MvpSimpleFragment<FeaturePhotoPresenter>(), FeaturePhotoView {

    /**
     * Builds instances whose only argument is the caller, stored in and read from the arguments
     * Bundle.
     */
    companion object Factory {

        /**
         * Inside the nested apply blocks, this@apply is the new Bundle, not the fragment, so the
         * caller (which may be null) is written into the arguments through the CallerHolder
         * extension.
         */
        fun newInstance(caller: SalesCaller?): FeaturePhotoFragment {
            return FeaturePhotoFragment().apply {
                arguments = Bundle().apply {
                    with(CallerHolder) {
                        this@apply.caller = caller
                    }
                }
            }
        }

        object CallerHolder {

            /**
             * The extension is scoped inside an object, so newInstance and getCaller can only
             * reach it through with(CallerHolder).
             */
            var Bundle.caller: SalesCaller?
                by BundleArgumentDelegate(null, null)
        }

        val TAG = FeaturePhotoFragment::class.java.simpleName

    }

    /**
     * Must be assigned before onCreate, because onCreate registers the upload launcher through it;
     * an unassigned lateinit throws on access.
     */
    lateinit var navigator: Navigator

    /**
     * Lazy, so the view model is resolved on the first getViewModel call rather than at
     * construction.
     */
    private val viewModelLazy = lazy {
        extractViewModel(FeaturePhotoViewModel::class.java, false)
    }

    /**
     * Set in onCreate as the inverse of the is_smartphone boolean resource.
     */
    var isTablet = false

    private val encountersSettingsLazy = lazy {
        extractViewModel(EncountersSettingsViewModel::class.java)
    }
    /**
     * Non-null only while the view exists; after onDestroyView every binding?. block becomes a
     * no-op.
     */
    private var binding: FeaturePhotoBinding? = null

    /**
     * Created in onCreate and executed when the screen state 7 arrives.
     */
    private var emptyPhotoListener: InputUseCase<Unit>? = null

    lateinit var noticeInteractor: NoticeInteractor

    /**
     * TODO Привести в порядок логику показа текста по оплате
     */
    private var hasExtraNote = false

    /**
     * Read on the main thread from title, view setup, adapter choice and button text, so it must
     * be assigned before any of them runs.
     */
    lateinit var promoRepo: PromoTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only an explicit true result reloads the showcase; false or null closes the screen.
        emptyPhotoListener = navigator.registerContentUploadLauncher(this) { success ->
            IcuLogger.debug(this, "On content upload result, success: $success")
            if (success == true) {
                presenter.reloadShowcase()
            } else {
                navigateBack()
            }
        }

        isTablet = !resources.getBoolean(R.bool.is_smartphone)
    }

    /**
     * Evaluated on every read, so the title follows the promo status at that moment.
     */
    override val title: String get() {
        return getString(if (promoRepo.isPromoActive) R.string.title_free_lesson else R.string.profile_boost_title)
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * x3Sticker and timerWidget are nullable in the binding, so they are handled with safe calls
     * and skipped when absent from the layout.
     */
    private fun showDefaultViews() {
        binding?.run {
            actionOverlay.makeGone()
            pageProgress.progressAnim.makeGone()
            errorTv.makeGone()

            description.show()
            photosContainer.show()
            packsContainer.show()
            getBtn.show()

            if (promoRepo.isPromoActive) {
                x3Sticker?.show()
                timerWidget?.show()
                // The timer end is reapplied each time the default views are shown, so a changed
                // promo end time is picked up.
                timerWidget?.setTimerEnd(promoRepo.promoEndTime)
            } else {
                x3Sticker?.makeGone()
                timerWidget?.makeGone()
            }
        }
    }

    /**
     * Shared by several screen states (2, 6 and 8) and hides all content, including the photo and
     * pack lists.
     */
    fun showErrorViews() {
        binding?.run {
            actionOverlay.makeGone()
            pageProgress.progressAnim.makeGone()
            photosContainer.makeGone()
            packsContainer.makeGone()
            getBtn.makeGone()
            description.makeGone()
            x3Sticker?.makeGone()
            timerWidget?.makeGone()

            errorTv.show()
        }
    }

    /**
     * Unlike the error layout, this leaves the photo and pack containers as they were and only
     * covers them with the overlay and progress.
     */
    fun showLoadingViews() {
        binding?.run {
            pageProgress.progressAnim.show()

            x3Sticker?.makeGone()
            timerWidget?.makeGone()

            actionOverlay.show()
            description.makeGone()
            errorTv.makeGone()
            getBtn.makeGone()
        }
    }

    /**
     * Shows progress over the current content without hiding it, so the showcase stays visible
     * behind the overlay.
     */
    private fun showPurchasingViews() {
        logBilling("Show purchasing...")
        binding?.run {
            pageProgress.progressAnim.show()

            actionOverlay.show()
            errorTv.makeGone()
        }
    }

    override fun getViewModel(): IFeaturePhotoViewModel {
        return viewModelLazy.value
    }

    /**
     * Returns null when there are no arguments or no caller was stored.
     */
    override fun getCaller(): SalesCaller? {
        return arguments?.let { with(CallerHolder) { it.caller } }
    }

    private fun bindViewModel() {

        // Screen state codes
        getViewModel().getPhotoCount().observe(viewLifecycleOwner) { state ->
            when (state) {
                // Each integer from getPhotoCount selects one layout method; a value matching no
                // branch leaves the views unchanged.
                3 -> {
                    Logger.log(logTag, "Show loading...")
                    showLoadingViews()
                }
                2 -> {
                    Logger.log(logTag, "Show error")
                    showErrorViews()
                }
                4 -> {
                    Logger.log(logTag, "Show showcase")
                    // Code 4 rebuilds both lists from the current order, and it is the only branch
                    // that fills adapters.
                    populateShowcase()
                }
                5 -> {
                    Logger.log(logTag, "Show purchasing")
                    showPurchasingViews()
                }
                6 -> {
                    Logger.log(logTag, "Show empty showcase")
                    showErrorViews()
                }
                7 -> {
                    Logger.log(logTag, "Show no photo")
                    // Starts content upload; its result either reloads the showcase or leaves the
                    // screen (see onCreate).
                    emptyPhotoListener?.execute(Unit)
                }
                8 -> {
                    Logger.log(logTag, "Show profile lost")
                    showErrorViews()
                }
            }
        }

        getViewModel().getPurchaseErrorEvent().observe(viewLifecycleOwner) { issue ->
            logBilling("On purchase error event: $issue")
            handlePurchaseIssue(issue)
        }

        getViewModel().getProductChangedEvent().observe(viewLifecycleOwner) {
            // Only the button text changes here; the payment label is refreshed by the adapter
            // click callback instead.
            updateBuyButtonText()
        }

        // The description depends on the gender in the prefs, the presenter's current gender and
        // the promo flag. Example: prefs FEMALE, current gender MALE, no promo gives f_photo_2.
        // Any other prefs gender hides the description, and null prefs are ignored.
        getEncountersSettingsViewModel().getEncountersPrefs().observe(viewLifecycleOwner) { prefs ->
            prefs ?: return@observe
            binding?.run {
                val promo = promoRepo.isPromoActive
                val gender = Gender.getGender(prefs.gender)
                when (gender) {
                    Gender.FEMALE ->
                        description.text = when (presenter.getCurrentGender()) {
                            Gender.MALE -> getString(if (promo) R.string.f_photo_2_promo else R.string.f_photo_2)
                            else -> getString(if (promo) R.string.f_photo_promo else R.string.f_photo)
                        }
                    Gender.MALE ->
                        description.text = when (presenter.getCurrentGender()) {
                            Gender.MALE -> getString(if (promo) R.string.f_photo_3_promo else R.string.f_photo_3)
                            else -> getString(if (promo) R.string.f_photo_4_promo else R.string.f_photo_4)
                        }
                    else -> description.makeGone()
                }
            }
        }
    }

    private fun logBilling(message: String) {
        IcuLogger.info(this, "Billing", message)
    }

    /**
     * A promo picks ShowcaseProductsAdapter, otherwise ProductsListAdapter; both get the same
     * click callback. The selected index is capped at the last index: with 3 products, an index of
     * 5 becomes 2, while -1 from indexOf stays -1.
     */
    private fun createProductsAdapter(
        products: List<ShowcaseViewProduct>,
        selectedProductIndex: Int,
        productsResources: ProductsResources,
    ): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return if (promoRepo.isPromoActive) {
            ShowcaseProductsAdapter(
                products,
                minOf(selectedProductIndex, products.size - 1),
                productsResources
            ) {
                // The label is updated before the presenter is told, so the notice reflects the
                // newly clicked product.
                applyProductLabel(it)
                presenter.onProductSelected(it)
            }
        } else {
            ProductsListAdapter(
                products,
                minOf(selectedProductIndex, products.size - 1),
                productsResources
            ) {
                applyProductLabel(it)
                presenter.onProductSelected(it)
            }
        }

    }

    fun getEncountersSettingsViewModel(): IEncountersSettingsViewModel {
        return encountersSettingsLazy.value
    }

    /**
     * This when is exhaustive over the enum, so adding a PurchaseIssue constant requires a new
     * branch here; both market issues share one message.
     */
    private fun getPurchaseErrorMessage(type: IFeaturePhotoViewModel.PurchaseIssue): String {
        return when (type) {
            IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE -> R.string.err_market_unavailable
            IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN -> R.string.payment_unknown_error
            IFeaturePhotoViewModel.PurchaseIssue.PLACE_ORDER -> R.string.payment_place_order_error
            IFeaturePhotoViewModel.PurchaseIssue.PAYMENT -> R.string.payment_request_payment_error
            IFeaturePhotoViewModel.PurchaseIssue.MARKET_CONNECTION -> R.string.err_market_unavailable
            IFeaturePhotoViewModel.PurchaseIssue.FINALIZE -> R.string.payment_finalize_payment_error
            IFeaturePhotoViewModel.PurchaseIssue.PENDING_PURCHASE -> R.string.pending_payment_notice_message
        }.let {
            getString(it)
        }
    }

    /**
     * Only a pending purchase has its own title; every other issue uses the generic payment error
     * title.
     */
    private fun getPurchaseErrorTitle(type: IFeaturePhotoViewModel.PurchaseIssue): String {
        return when (type) {
            IFeaturePhotoViewModel.PurchaseIssue.PENDING_PURCHASE -> R.string.pending_payment_notice_title
            else -> R.string.payment_error_title
        }.let { getString(it) }
    }

    private fun showPurchaseNotice(type: IFeaturePhotoViewModel.PurchaseIssue) {
        logBilling("Notice error $type")
        // The notice is skipped when the fragment has no activity.
        activity?.let {
            noticeInteractor.showTextNotice(
                it,
                getPurchaseErrorTitle(type),
                getPurchaseErrorMessage(type)
            )
        }
    }

    private fun handlePurchaseIssue(type: IFeaturePhotoViewModel.PurchaseIssue) {
        when (type) {
            // A market-unavailable issue closes the screen without a notice; every other issue is
            // shown as a text notice.
            IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE -> {
                navigateBack()
            }
            else -> {
                showPurchaseNotice(type)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are passed to super only.
        if (requestCode == 10068) {
            //Its must always pass activity result to presenter - even when data is null
            logBilling("There is result from AdvancedPayment Activity...")
            presenter.processAdvancedPaymentResult(data)
            // Amount, success flag and issue are read from the intent only for logging; the
            // presenter has already received the raw data.
            if (data != null) {
                val paymentResult = AdvancedPaymentResult.getAmount(data)
                logBilling(
                    "Payment succeed=${AdvancedPaymentResult.isSucceed(data)}, " +
                            "amount=$paymentResult, issue=${AdvancedPaymentResult.getIssue(data)}"
                )
            } else {
                IcuLogger.warn(this, "Billing", "Empty results from advanced payment")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself,
        // and the binding is kept for later view access.
        return FeaturePhotoBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so views of a destroyed hierarchy are not held or touched by late observers.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.getBtn?.setOnClickListener {
            presenter.tryFeaturePhoto()
        }
        binding?.x3Sticker?.let {
            if (promoRepo.isPromoActive) {
                it.show()
            } else {
                it.makeGone()
            }
        }
        // Layout managers and decorations are set up before bindViewModel, so the containers are
        // configured before any adapter is assigned; updateBuyButtonText runs last to give the
        // button text before an order arrives.
        setupPhotosList()
        setupPacksList()
        bindViewModel()
        initToolbar(view)
        updateBuyButtonText()
    }

    private fun setupPhotosList() {
        resources.getDimension(R.dimen.offset_micro)
        binding?.photosContainer?.let { container ->
            container.layoutManager = PhotoPublishLayoutManager(container.context, RecyclerView.HORIZONTAL)
            container.setHasFixedSize(true)
            container.setItemViewCacheSize(5)
            container.addItemDecoration(
                SpacingItemDecoration(
                    container.resources.getDimensionPixelSize(R.dimen.photo_edge_small_offset),
                    RecyclerView.HORIZONTAL
                )
            )
        }
    }

    private fun setupPacksList() {
        // The float dimension is truncated to whole pixels, and the same value is used by both the
        // layout manager and the decoration so they agree on spacing.
        val itemSpacing = resources.getDimension(R.dimen.offset_micro).toInt()
        binding?.packsContainer?.let {
            it.layoutManager = FillItemsLayoutManager(it.context, RecyclerView.HORIZONTAL, false, itemSpacing)
            it.addItemDecoration(SpaceItemDecoration(itemSpacing, 0))
            it.setHasFixedSize(true)
        }
    }

    private fun populateShowcase() {

        logBilling("Populate showcase with viewModel: ${getViewModel().getOrder().value}")
        // With no order nothing is populated, but the button text is still refreshed below.
        getViewModel().getOrder().value?.let { order ->
            binding?.run {
                val products = order.getProducts()
                val photos = order.getPhotos()
                // indexOf returns -1 when the order's product is not in the list.
                val selectedProductIndex = products.indexOf(order.getProduct())

                // Must be set before applyProductLabel, which reads hasExtraNote to decide whether
                // to append the clickable callback text.
                hasExtraNote = order.isPurchased()
                applyProductLabel(order.getProduct())

                logBilling("Populate showcase...")
                logBilling("There is ${products.size} products and ${photos.size}")

                showDefaultViews()

                logBilling("Select product with index #$selectedProductIndex")

                // The local val named resources shadows the fragment property, so getResources()
                // is called explicitly. Example: amount 3 gives the feature_photo_count plural for
                // 3, formatted with 3.
                val resources = object : ProductsResources {
                    override fun getProductQuantityString(amount: Int): String {
                        return getResources().getQuantityString(
                            R.plurals.feature_photo_count,
                            amount,
                            amount
                        )
                    }
                }

                packsContainer.adapter =
                    createProductsAdapter(products, selectedProductIndex, resources)
                // The cache size equals the product count, so every pack view stays cached instead
                // of being rebound.
                packsContainer.setItemViewCacheSize(products.size)

                photosContainer.adapter = PhotosAdapter(photos) {
                    presenter.onPhotoSelected(it)
                }
            }
        }
        updateBuyButtonText()
    }

    /**
     * Store payment types get a fixed label, card and SBP payments get one only for INSTANT
     * tariffs, and any other type or tariff hides the notice.
     */
    private fun applyProductLabel(product: ShowcaseViewProduct) {
        when (product.paymentType) {
            PaymentType.GooglePlayPaymentType -> getString(R.string.purchase_inapp)
            PaymentType.HuaweiStorePaymentType -> getString(R.string.purchase_appgallery)
            PaymentType.BankCardsPaymentType, PaymentType.SbpNspkPaymentType -> {
                if (product.tariffType == ITariff.Type.INSTANT) {
                    getString(R.string.desc_purchase_card_and_sbp)
                } else
                    null
            }
            else -> null
        }.let { text ->
            if (text == null) {
                binding?.paymentNoticeTv?.makeGone()
                return
            }

            // With the extra note, the base text becomes "X. " for a text X, and the callback text
            // is appended at index 3.
            val start = if (hasExtraNote)
                "$text. "
            else
                text

            val advancedText = if (hasExtraNote) {
                "${getString(R.string.feature_photo_desc_purchase_card_callback)}."
            } else {
                null
            }

            // Without the extra note the notice is plain text and has no click handling.
            if (advancedText == null) {
                binding?.paymentNoticeTv?.run {
                    this.text = start
                    show()
                }
                return
            }

            val spannableString = SpannableStringBuilder(start + advancedText)
            // Tapping the appended text asks the presenter for another payment method.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    logBilling("Advanced payment request...")
                    presenter.tryAnotherPayment()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link keeps the text's normal look, without an underline.
                    ds.isUnderlineText = false
                }
            }, start.length, (start.length + advancedText.length - 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding?.paymentNoticeTv?.run {
                // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
                setText(spannableString)
                show()
            }
        }
    }

    private fun updateBuyButtonText() {
        val product = getViewModel().getOrder().value?.getProduct()

        // Priority: promo text first, then a priced text for an INSTANT product not paid in coins,
        // otherwise the default text. Example: no promo and an INSTANT card product gives the
        // gift-subscription text with its price.
        val text = if (promoRepo.isPromoActive) {
            getString(R.string.one_more_promo_photo)
        } else if (product != null && product.tariffType == ITariff.Type.INSTANT && product.paymentType != PaymentType.CoinsPaymentType) {
            getString(R.string.feature_photo_gift_subscription_action_text, product.price)
        } else {
            getString(R.string.mamba_use)
        }
        binding?.getBtn?.text = text
    }

}
