/*
 * Runs a billing purchase for a trial product passed in the fragment arguments and shows its
 * progress. createInstance stores the product in an arguments Bundle through a delegated extension
 * property. onViewCreated reads the product back and hands it to the view model's startPurchase,
 * or leaves the screen when it is absent. The view model's loading state switches the progress and
 * error views, and each purchase issue either closes the screen or opens a notice. The view
 * binding exists only between onCreateView and onDestroyView, so every UI update goes through the
 * nullable binding.
 */
package ru.lorrevio.client.feature.trial.presentation.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.R
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import unnamed.BaseNavigationFragment
import unnamed.BillingPurchaseViewModel
import unnamed.BundleProperty
import unnamed.FragmentTrialProductBinding
import unnamed.NoticePresenter
import unnamed.ViewSource
import unnamed.getParcelable
import unnamed.logVerboseGroup
import unnamed.setGone
import unnamed.setVisible

class TrialProductFragment : BaseNavigationFragment(), ViewSource {
    /**
     * Lazy, so the view model is first extracted in onViewCreated through bindWithViewModel.
     */
    private val viewModel: BillingPurchaseViewModel by lazy {
        extractViewModel(BillingPurchaseViewModel::class.java)
    }

    /**
     * Must be assigned before any purchase issue other than MARKET_UNAVAILABLE arrives, otherwise
     * showPurchasingErrorNotice throws on this lateinit read.
     */
    lateinit var noticeInteractor: NoticePresenter
    private var binding: FragmentTrialProductBinding? = null

    companion object Factory {
        fun createInstance(trialProduct: TrialProduct?) = TrialProductFragment().apply {
            arguments = Bundle().apply {
                with(ProductArgument) { product = trialProduct }
            }
        }

        object ProductArgument {
            var Bundle.product: TrialProduct? by object : BundleProperty<TrialProduct?> {
                // Assigned once in provideDelegate when the delegate is bound, before getValue or
                // setValue ever read it.
                lateinit var name: String

                // The bundle key is the property name, prefixed with the owner's canonical class name when known
                override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<TrialProduct?> {
                    val owner = (property as? CallableReference)?.owner
                    val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
                    name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                    return this
                }

                override fun getValue(thisRef: Any?, property: KProperty<*>): TrialProduct? =
                    getParcelable(thisRef as Bundle, name, TrialProduct::class.java)

                // A null value writes nothing, so createInstance(null) yields an empty arguments
                // Bundle and loadProduct later finds no product.
                override fun setValue(thisRef: Any?, property: KProperty<*>, value: TrialProduct?) {
                    if (value != null) {
                        (thisRef as Bundle).putParcelable(name, value)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTrialProductBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, showState's binding?.apply skips any state update that arrives while no view
        // exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        // Observers are attached before loadProduct, so the view model is already connected to
        // this view when the purchase starts.
        bindWithViewModel()
        loadProduct()

        // Retry re-runs loadProduct, which calls startPurchase again with the same argument.
        binding?.pageError?.apply {
            retryButton?.setOnClickListener { loadProduct() }
        }
    }

    private fun bindWithViewModel() {
        with(viewModel) {
            salesFlow.bindWithView(asViewSource())
            loadingStateData.observe(asLifecycle(), ::showState)
            purchaseIssueEvents.observe(asLifecycle(), ::onPurchasingError)
        }
    }

    private fun onPurchasingError(type: IPurchaseIssue.Type) {
        // MARKET_UNAVAILABLE closes the screen without a notice; every other type shows one.
        when (type) {
            IPurchaseIssue.Type.MARKET_UNAVAILABLE ->
                navigateBack()
            else ->
                showPurchasingErrorNotice(type)
        }
    }

    /**
     * If the arguments Bundle or the product in it is missing, the elvis branch navigates back
     * instead of starting a purchase.
     */
    private fun loadProduct() {
        with(Factory.ProductArgument) {
            arguments
                ?.product
                ?.let(viewModel::startPurchase)
                ?: run {
                    navigateBack()
                }
        }
    }

    private fun showPurchasingErrorNotice(issue: IPurchaseIssue.Type) {
        logVerboseGroup("Billing", "Notice error: $issue")

        // A detached fragment has no activity, so the issue is only logged and no notice appears.
        val activity: FragmentActivity = activity ?: return
        // Only PENDING_PURCHASE gets the pending title; for example, FINALIZE gets
        // payment_error_title paired with the finalize message.
        val title = if (issue == IPurchaseIssue.Type.PENDING_PURCHASE) {
            R.string.pending_payment_notice_title
        } else {
            R.string.payment_error_title
        }
        // Used as an expression over the enum with no else branch, so adding a Type constant will
        // not compile until it is mapped here.
        val message = when (issue) {
            IPurchaseIssue.Type.MARKET_UNAVAILABLE ->
                getString(R.string.payment_market_connection_issue)

            IPurchaseIssue.Type.PENDING_PURCHASE ->
                getString(R.string.pending_payment_notice_message)

            IPurchaseIssue.Type.UNKNOWN ->
                getString(R.string.payment_unknown_error)

            IPurchaseIssue.Type.PLACE_ORDER ->
                getString(R.string.payment_place_order_error)

            IPurchaseIssue.Type.PAYMENT ->
                getString(R.string.payment_request_payment_error)

            IPurchaseIssue.Type.MARKET_CONNECTION ->
                getString(R.string.payment_market_connection_issue)

            IPurchaseIssue.Type.FINALIZE ->
                getString(R.string.payment_finalize_payment_error)

            IPurchaseIssue.Type.CONCURRENT_PURCHASE ->
                getString(R.string.payment_request_payment_error)
        }
        noticeInteractor.showNoticeWithMessage(
            activity = activity,
            title = title,
            message = message
        )
    }

    override fun releaseResources() = Unit

    override fun initialize() = Unit

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.apply {
            title = resources.getString(R.string.vip_activity_title_vip_disabled)
        }
    }

    /**
     * SUCCESS hides both views, LOADING shows only the progress bar, and ERROR shows only the
     * error page with its retry button. A null state leaves the views as they are.
     */
    private fun showState(state: LoadingState?) {
        binding?.apply {
            when (state) {
                LoadingState.SUCCESS -> {
                    pageProgress.progressBar.setGone()
                    pageError.root.setGone()
                }
                LoadingState.LOADING -> {
                    pageProgress.progressBar.setVisible()
                    pageError.root.setGone()
                }
                LoadingState.ERROR -> {
                    pageProgress.progressBar.setGone()
                    pageError.root.setVisible()
                }
                null -> Unit
            }
        }
    }

    override fun navigateBack() {
        // Delegates to the activity's back handling; does nothing when the fragment is detached.
        activity?.onBackPressed()
    }
}
