/*
 * Hosts the feature-photo purchase screen: it shows the user's photos and the purchasable
 * products, and reflects the view model's page state in the layout. onCreate restores view-model
 * state and registers the content-upload launcher. onCreateView inflates the binding, and
 * onViewCreated sets up both lists and then subscribes to the view model's LiveData streams. Those
 * streams drive the state handlers, list population, the buy-button text and the payment notice,
 * while clicks and results go to the presenter. The binding exists only between onCreateView and
 * onDestroyView, so every view-touching method reads it null-safely, and promoRepo.isX3Enabled()
 * switches the adapters, texts and timer views.
 */
package ru.lorrevio.client.feature.featurephoto.presentation.showcase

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentResultExtras
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.FillItemsLayoutManager
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.PhotoPublishLayoutManager
import unnamed.AmountFormatter
import unnamed.AppLog
import unnamed.BaseMvpFragment
import unnamed.BundleProperty
import unnamed.FeaturePhotoShowcaseBinding
import unnamed.FeaturePhotoShowcaseContract
import unnamed.FeaturePhotoShowcasePresenter
import unnamed.InputUseCase
import unnamed.NoticePresenter
import unnamed.PhotoItemDecoration
import ru.lorrevio.client.v3.ui.showcase.adapter.PhotosAdapter as PhotoShowcaseAdapter
import unnamed.ProductAdapter
import unnamed.ProductListAdapter
import unnamed.PromoRepository
import unnamed.ShowcaseViewProduct
import unnamed.SpacingItemDecoration
import unnamed.getSerializableCompat
import unnamed.logDebugGroup
import unnamed.logVerbose
import unnamed.logVerboseGroup
import unnamed.setGone
import unnamed.setVisible

class FeaturePhotoShowcaseFragment : BaseMvpFragment<FeaturePhotoShowcasePresenter>(),
    FeaturePhotoShowcaseContract {

    /**
     * Must be assigned before use; it shows purchase-issue notices through showNoticeError.
     */
    lateinit var noticeInteractor: NoticePresenter

    /**
     * Must be assigned before the view is built; its isX3Enabled() flag is read by the adapters,
     * texts, title and timer, and it also supplies the timer end.
     */
    lateinit var promoRepo: PromoRepository

    /**
     * Must be assigned before onCreate, which calls it to register the content-upload launcher.
     */
    lateinit var navigator: Navigator

    /**
     * Created on first access, which is the restoreState call in onCreate.
     */
    override val viewModel: IFeaturePhotoViewModel by lazy {
        createViewModel(FeaturePhotoViewModel::class.java, false)
    }

    private var isCompactScreen = false

    /**
     * Set in populateShowcase before showProductNotice runs, so the notice knows whether to add
     * the alternative-payment link. Later product selections reuse the last value.
     */
    private var hasAdditionalPayment = false

    /**
     * Registered in onCreate; onNoticeResult launches it, and its Boolean result comes back to
     * onContentUploadResult.
     */
    private var noticeResultLauncher: InputUseCase<Unit>? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FeaturePhotoShowcaseBinding? = null

    /**
     * Reads the caller that newInstance stored in the arguments; it is null when there are no
     * arguments or no caller was stored.
     */
    override val caller: SalesCaller?
        get() = arguments?.let { args -> with(CallerArgs) { args.caller } }


    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering after onDestroyView. This
     * runs in onViewCreated after both lists have layout managers, so a page state of 4 can
     * populate them at once.
     */
    private fun observeViewModel() {
        with(viewModel) {
            getPageState().observe(viewLifecycleOwner) { handleShowcaseState(it) }
            getNoPhotoEvents().observe(viewLifecycleOwner) { onNoticeResult() }
            getPurchaseIssueEvents().observe(viewLifecycleOwner) {
                onPurchaseIssueEvent(it)
            }
            priceUpdateEvents.observe(viewLifecycleOwner) { onPricesUpdated() }
            getGenderState().observe(viewLifecycleOwner) { updateDescription(it) }
        }
    }

    /**
     * Picks one of eight strings from the observed gender, whether presenter.getCurrentGender() is
     * MALE, and isX3Enabled(). Example: observed FEMALE, current MALE, flag off gives
     * feature_description_m_f. A null gender or a missing binding changes nothing, and any other
     * gender hides the view. The view is not made visible here; showLoadedState does that.
     */
    private fun updateDescription(it: Gender?) {
        if (it == null) {
            return
        }
        val bind = binding ?: return
        val x3Enabled = promoRepo.isX3Enabled()
        when (it) {
            Gender.MALE -> {
                if (presenter.getCurrentGender() == Gender.MALE) {
                    bind.descriptionView.text = if (x3Enabled) {
                        getString(R.string.x3_feature_photo_showcase_description_m_m)
                    } else {
                        getString(R.string.feature_description_m_m)
                    }
                } else {
                    bind.descriptionView.text = if (x3Enabled) {
                        getString(R.string.x3_feature_photo_showcase_description_f_m)
                    } else {
                        getString(R.string.feature_description_f_m)
                    }
                }
            }
            Gender.FEMALE -> {
                if (presenter.getCurrentGender() == Gender.MALE) {
                    bind.descriptionView.text = if (x3Enabled) {
                        getString(R.string.x3_feature_photo_showcase_description_m_f)
                    } else {
                        getString(R.string.feature_description_m_f)
                    }
                } else {
                    bind.descriptionView.text = if (x3Enabled) {
                        getString(R.string.x3_feature_photo_showcase_description_f_f)
                    } else {
                        getString(R.string.feature_description_f_f)
                    }
                }
            }
            else -> bind.descriptionView.setGone()
        }
    }

    // State codes come from the view model's page state
    private fun handleShowcaseState(state: Int?) {
        // Codes 2, 6 and 8 all lead to the same error layout. A null value or a code not listed
        // changes nothing.
        when (state) {
            2 -> {
                AppLog.info(logTag, "Show error")
                showErrorState()
            }
            4 -> {
                AppLog.info(logTag, "Show showcase")
                populateShowcase()
            }
            3 -> {
                AppLog.info(logTag, "Show loading...")
                showLoadingState()
            }
            5 -> {
                AppLog.info(logTag, "Show purchasing")
                showPurchasingState()
            }
            7 -> {
                AppLog.info(logTag, "Show no photo")
            }
            8 -> {
                AppLog.info(logTag, "Show profile lost")
                showErrorState()
            }
            6 -> {
                AppLog.info(logTag, "Show empty showcase")
                showErrorState()
            }
        }
    }


    /**
     * Refreshes the payment notice for the new product before the presenter is told, which matches
     * onProductSelected.
     */
    private fun onProductSelectedFromAdvanced(it: ShowcaseViewProduct) {
        showProductNotice(it)
        presenter.onProductSelected(it)
    }

    private fun onPurchaseIssueEvent(it: IFeaturePhotoViewModel.PurchaseIssue) {
        logBilling("On purchase error event: $it")
        showPurchaseIssue(it)
    }

    private fun onPricesUpdated() {
        updateBuyButton()
    }

    /**
     * Does nothing if the launcher has not been registered yet.
     */
    private fun onNoticeResult() {
        noticeResultLauncher?.execute(Unit)
    }

    /**
     * Only an explicit true reloads the showcase; false or null leaves the screen.
     */
    private fun onContentUploadResult(result: Boolean?) {
        logVerbose("On content upload result, success: $result")
        if (result == true) {
            presenter.reloadShowcase()
        } else {
            navigateBack()
        }
    }

    private fun onActionClick(v: View) {
        presenter.tryFeaturePhoto()
    }

    /**
     * The selected index is clamped to the last position. With 3 products and an index of 5, the
     * adapter gets 2. An index of -1 from indexOf stays -1, because coerceAtMost only lowers
     * values. Both adapters report a tapped product back through the selection handlers.
     */
    private fun createProductsAdapter(
        products: List<ShowcaseViewProduct>,
        selectedProductIndex: Int,
        productsResources: AmountFormatter
    ): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return if (promoRepo.isX3Enabled()) {
            ProductAdapter(products, selectedProductIndex.coerceAtMost(products.size - 1), productsResources) {
                onProductSelectedFromAdvanced(it)
            }
        } else {
            ProductListAdapter(
                products = products,
                checkedProductIndex = selectedProductIndex.coerceAtMost(products.size - 1),
                resources = productsResources,
            ) {
                onProductSelected(it)
            }
        }
    }

    /**
     * There is no else branch, so a new PurchaseIssue value must be mapped here before this
     * compiles. MARKET_CONNECTION and MARKET_UNAVAILABLE share one message.
     */
    private fun getIssueMessage(type: IFeaturePhotoViewModel.PurchaseIssue) =
        when (type) {
            IFeaturePhotoViewModel.PurchaseIssue.PAYMENT -> getString(R.string.payment_request_payment_error)
            IFeaturePhotoViewModel.PurchaseIssue.PLACE_ORDER -> getString(R.string.payment_place_order_error)
            IFeaturePhotoViewModel.PurchaseIssue.FINALIZE -> getString(R.string.payment_finalize_payment_error)
            IFeaturePhotoViewModel.PurchaseIssue.MARKET_CONNECTION -> getString(R.string.payment_market_connection_issue)
            IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE -> getString(R.string.payment_market_connection_issue)
            IFeaturePhotoViewModel.PurchaseIssue.PENDING_PURCHASE -> getString(R.string.pending_payment_notice_message)
            IFeaturePhotoViewModel.PurchaseIssue.UNKNOWN -> getString(R.string.payment_unknown_error)
        }

    /**
     * Only PENDING_PURCHASE gets its own title; every other issue uses the generic payment-error
     * title.
     */
    private fun getIssueTitle(type: IFeaturePhotoViewModel.PurchaseIssue) =
        when (type) {
            IFeaturePhotoViewModel.PurchaseIssue.PENDING_PURCHASE -> getString(R.string.pending_payment_notice_title)
            else -> getString(R.string.payment_error_title)
        }

    private fun logBilling(msg: String) {
        logVerboseGroup("Billing", msg)
    }

    /**
     * Skipped when the fragment has no activity.
     */
    private fun showNoticeError(type: IFeaturePhotoViewModel.PurchaseIssue) {
        logBilling("Notice error $type")
        activity?.let {
            noticeInteractor.showPlainNotice(
                it,
                title = getIssueTitle(type),
                description = getIssueMessage(type)
            )
        }
    }

    /**
     * MARKET_UNAVAILABLE leaves the screen without a notice; every other issue is shown as a plain
     * notice.
     */
    private fun showPurchaseIssue(it: IFeaturePhotoViewModel.PurchaseIssue) {
        when (it) {
            IFeaturePhotoViewModel.PurchaseIssue.MARKET_UNAVAILABLE -> {
                navigateBack()
            }
            else -> showNoticeError(it)
        }
    }

    /**
     * Does nothing when the fragment is detached.
     */
    override fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun onProductSelected(productData: ShowcaseViewProduct) {
        showProductNotice(productData)
        presenter.onProductSelected(productData)
    }

    private fun onPhotoSelected(photoId: Long) {
        presenter.onPhotoSelected(photoId)
    }


    /**
     * Does nothing to the lists when the showcase data or the binding is null, but still refreshes
     * the buy button. hasAdditionalPayment is assigned before showProductNotice because that
     * method reads it.
     */
    private fun populateShowcase() {
        logBilling("Populate showcase with viewModel: ${viewModel.getShowcaseData().value}")
        val data = viewModel.getShowcaseData().value
        if (data != null && binding != null) {
            val products = data.products
            val photos = data.photos
            val selectedIndex = products.indexOf(data.selectedProduct)
            hasAdditionalPayment = data.hasAdditionalPayment()
            showProductNotice(data.selectedProduct)
            logBilling("Populate showcase...")
            logBilling("There is ${products.size} products and ${photos.size}")
            showLoadedState()
            logBilling("Select product with index #$selectedIndex")
            // The amount serves both as the plural quantity and as the format argument, so an
            // amount of 3 picks the matching plural form and inserts 3.
            val countFormatter = object : AmountFormatter {
                override fun format(amount: Int): String {
                    return resources.getQuantityString(R.plurals.plurals_guaranteed_views, amount, amount)
                }
            }
            binding?.productsList?.adapter = createProductsAdapter(
                products,
                selectedProductIndex = selectedIndex,
                productsResources = countFormatter
            )
            // The cache size equals the product count, so every product view stays cached instead
            // of being rebound.
            binding?.productsList?.setItemViewCacheSize(products.size)
            binding?.photosList?.adapter = PhotoShowcaseAdapter(photos) {
                onPhotoSelected(it)
            }
        }
        updateBuyButton()
    }

    /**
     * The same gap value is used as the layout manager's minimum item margin and as the decoration
     * spacing; toInt() drops the fractional pixels.
     */
    private fun setupProductsList() {
        val productsGap = resources.getDimension(R.dimen.universal_showcase_products_gap).toInt()
        binding?.productsList?.apply {
            layoutManager = FillItemsLayoutManager(
                context,
                fillItemsOrientation = LinearLayoutManager.HORIZONTAL,
                reverseLayout = false,
                minItemMargin = productsGap
            )
            addItemDecoration(
                SpacingItemDecoration(itemSpacing = productsGap, orientation = RecyclerView.HORIZONTAL)
            )
            setHasFixedSize(true)
        }
    }

    /**
     * Keeps up to five photo item views in the cache, and the spacing comes from a separate
     * dimension resource.
     */
    private fun setupPhotosList() {
        val productsGap = resources.getDimension(R.dimen.universal_showcase_products_gap).toInt()
        binding?.photosList?.apply {
            layoutManager = PhotoPublishLayoutManager(
                context,
                fillItemsOrientation = LinearLayoutManager.HORIZONTAL
            )
            setHasFixedSize(true)
            setItemViewCacheSize(5)
            addItemDecoration(
                PhotoItemDecoration(
                    imageMargin = resources.getDimensionPixelSize(R.dimen.universal_photo_item_margin)
                )
            )
        }
    }

    /**
     * Hides the progress and empty views and shows the content views. The additional and timer
     * views follow isX3Enabled(), and the timer gets its end from promoRepo only when the flag is
     * on.
     */
    private fun showLoadedState() {
        val bind = binding ?: return
        bind.progressContainer.setGone()
        bind.progressLayout.progressBar.setGone()
        bind.emptyView.setGone()
        bind.descriptionView.setVisible()
        bind.photosList.setVisible()
        bind.productsList.setVisible()
        bind.buyButton.setVisible()
        if (promoRepo.isX3Enabled()) {
            bind.additionalView?.setVisible()
            bind.timerView?.setVisible()
            bind.timerView?.setTimerEnd(promoRepo.getTimerEnd())
        } else {
            bind.additionalView?.setGone()
            bind.timerView?.setGone()
        }
    }

    /**
     * Hides everything except emptyView; states 2, 6 and 8 use it.
     */
    private fun showErrorState() {
        val bind = binding ?: return
        bind.progressContainer.setGone()
        bind.progressLayout.progressBar.setGone()
        bind.photosList.setGone()
        bind.productsList.setGone()
        bind.buyButton.setGone()
        bind.descriptionView.setGone()
        bind.additionalView?.setGone()
        bind.timerView?.setGone()
        bind.emptyView.setVisible()
    }

    /**
     * Leaves photosList and productsList as they are while the progress views are shown.
     */
    private fun showLoadingState() {
        val bind = binding ?: return
        bind.progressLayout.progressBar.setVisible()
        bind.additionalView?.setGone()
        bind.timerView?.setGone()
        bind.progressContainer.setVisible()
        bind.descriptionView.setGone()
        bind.emptyView.setGone()
        bind.buyButton.setGone()
    }

    /**
     * Only shows the progress views and hides emptyView, so the loaded content stays underneath.
     */
    private fun showPurchasingState() {
        logBilling("Show purchasing...")
        val bind = binding ?: return
        bind.progressLayout.progressBar.setVisible()
        bind.progressContainer.setVisible()
        bind.emptyView.setGone()
    }


    /**
     * A notice appears only for INSTANT tariffs with a non-null paymentFlowDescription; otherwise
     * the text view is hidden. Without an additional payment the description is shown as plain
     * text. With one, a clickable link to the alternative payment is appended.
     */
    private fun showProductNotice(productData: ShowcaseViewProduct) {
        val paymentGateway = if (productData.tariffType == ITariff.Type.INSTANT) {
            productData.paymentFlowDescription
        } else {
            null
        }
        if (paymentGateway == null) {
            binding?.advancedPaymentText?.setGone()
            return
        } else {
            val firstText = if (hasAdditionalPayment) "$paymentGateway. " else paymentGateway
            val secondTextPostfix = if (hasAdditionalPayment) "${getString(R.string.payment_type_another)}." else null
            if (secondTextPostfix == null) {
                binding?.advancedPaymentText?.text = firstText
                binding?.advancedPaymentText?.setVisible()
            } else {
                val text = "$firstText$secondTextPostfix"
                // Worked example: with a description of "Pay", firstText is "Pay. " (5 chars). A
                // postfix of 8 chars then spans indexes 5 to 12, and end 12 is exclusive, so index
                // 12 (the dot) stays outside the link.
                val spannable = SpannableStringBuilder(text).apply {
                    // The trailing dot stays outside the clickable part
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                logBilling("Advanced payment request...")
                                presenter.tryAnotherPayment()
                            }

                            // Keeps the span's default colouring but removes the underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        },
                        firstText.length,
                        firstText.length + secondTextPostfix.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Without a LinkMovementMethod the ClickableSpan would not receive taps.
                binding?.advancedPaymentText?.movementMethod = LinkMovementMethod.getInstance()
                binding?.advancedPaymentText?.text = spannable
                binding?.advancedPaymentText?.setVisible()
            }
        }
    }

    /**
     * The branches are checked in order, so the isX3Enabled() text wins over everything else.
     * Next, an INSTANT product not paid in coins shows its price; any other case, including
     * missing data, uses the default label. It runs on view creation, on price updates and after
     * the showcase is populated.
     */
    private fun updateBuyButton() {
        val data = viewModel.getShowcaseData().value
        val selectedProduct = data?.selectedProduct
        binding?.buyButton?.run {
            text = when {
                promoRepo.isX3Enabled() -> getString(R.string.x3_featured_promo_action)
                selectedProduct != null && selectedProduct.tariffType == ITariff.Type.INSTANT &&
                        selectedProduct.paymentType != ShowcaseProduct.PaymentType.CoinsPaymentType ->
                    getString(R.string.mobile_payment_button_title, selectedProduct.price)
                else -> getString(R.string.feature_photos_get)
            }
        }
    }

    /**
     * Only request code 10068 is handled. The presenter receives the intent first; the amount,
     * success flag and issue read afterwards are used only for logging. A null intent is passed on
     * as null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10068) {
            logMessage("There is result from AdvancedPayment Activity...")
            if (data != null) {
                presenter.processAdvancedPaymentResult(data)
                val amount = AdvancedPaymentResultExtras.getAmount(data)
                val isSucceed = AdvancedPaymentResultExtras.getSuccessful(data)
                val issue = AdvancedPaymentResultExtras.getIssue(data)
                logMessage("Payment succeed=$isSucceed, amount=$amount, issue=$issue")
            } else {
                logDebugGroup("Billing", "Empty results from advanced payment")
                presenter.processAdvancedPaymentResult(null)
            }
        }
    }

    /**
     * The title resource follows isX3Enabled().
     */
    override fun getTitle(): String = getString(
        if (promoRepo.isX3Enabled()) {
            R.string.title_activity_feature_photos_x3
        } else {
            R.string.title_activity_feature_photos
        }
    )

    /**
     * Restoring the view-model state here is also the first access to viewModel, which creates it.
     * isCompactScreen is true when the is_sw360_and_more resource is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreState(savedStateRegistry)
        noticeResultLauncher = navigator.registerContentUploadLauncher(this) {
            onContentUploadResult(it)
        }
        isCompactScreen = resources.getBoolean(R.bool.is_sw360_and_more).not()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, because the fragment
        // attaches the returned root itself.
        binding = FeaturePhotoShowcaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clearing the binding drops the view references. Callbacks that arrive later find it null and
     * return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Both lists are configured before observeViewModel, so a page state delivered right away
     * finds layout managers in place. The buy button gets its initial text before any showcase
     * data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.buyButton?.setOnClickListener { onActionClick(it) }
        binding?.additionalView?.let {
            if (promoRepo.isX3Enabled()) {
                it.setVisible()
            } else {
                it.setGone()
            }
        }
        setupPhotosList()
        setupProductsList()
        observeViewModel()
        initToolbar(view)
        updateBuyButton()
    }

    companion object {

        /**
         * Built from the class's simple name.
         */
        val TAG: String = FeaturePhotoShowcaseFragment::class.java.simpleName

        /**
         * The caller is stored in the arguments bundle through the CallerArgs extension property,
         * and the caller getter reads it back.
         */
        fun newInstance(caller: SalesCaller): FeaturePhotoShowcaseFragment {
            val fragment = FeaturePhotoShowcaseFragment()
            val bundle = Bundle()
            with(CallerArgs) { bundle.caller = caller }
            fragment.arguments = bundle
            return fragment
        }

        object CallerArgs {

            /**
             * Stores and reads the caller in a Bundle under the computed key. A null value is
             * never written, so setting null leaves any earlier entry in place.
             */
            var Bundle.caller: SalesCaller? by object : BundleProperty<SalesCaller?> {
                // getValue and setValue depend on provideDelegate having assigned this; until it
                // has, reading it throws.
                lateinit var name: String

                // The bundle key is the owner's canonical name joined with the property name
                override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<SalesCaller?> {
                    // If the owner is not a KClass or has no canonical name, the key falls back to
                    // the bare property name.
                    val owner = (property as? CallableReference)?.owner
                    val ownerName = (owner as? KClass<*>)?.java?.canonicalName
                    name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                    return this
                }

                // The value is read back as a SalesCaller through getSerializableCompat, using the
                // key set in provideDelegate.
                override fun getValue(thisRef: Bundle, property: KProperty<*>): SalesCaller? =
                    thisRef.getSerializableCompat(name, SalesCaller::class.java)

                override fun setValue(thisRef: Bundle, property: KProperty<*>, value: SalesCaller?) {
                    if (value != null) {
                        thisRef.putSerializable(name, value as Serializable)
                    }
                }
            }

        }
    }
}
