/*
 * Runs a purchase screen for a trial product: it reads a TrialProduct from the fragment arguments,
 * passes it to TrialProductViewModel to start a purchase, and shows the view model's loading state
 * and purchase errors. onViewCreated sets up the toolbar, subscribes to the view model and then
 * starts the purchase. The error page's retry button starts it again. The view binding exists only
 * between onCreateView and onDestroyView, so view updates outside that window do nothing. A
 * missing product or a MARKET_UNAVAILABLE error closes the screen through back navigation.
 */
package ru.lorrevio.client.v3.ui.trial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Parcelable
import ru.lorrevio.client.databinding.FragmentTrialProductBinding
import unnamed.IcuLogger
import ru.lorrevio.client.v3.mvp.trial.model.TrialProductViewModel

class TrialProductFragment : MvpFragment() {

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to
     * destroyed views.
     */
    private var binding: FragmentTrialProductBinding? = null

    /**
     * Created on first access, which happens in bindWithViewModel during onViewCreated.
     */
    private val viewModel: TrialProductViewModel by lazy {
        extractViewModel(TrialProductViewModel::class.java, false)
    }

    override fun bindPresenterWithLifecycle() {

    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun unbindPresenterFromLifecycle() {
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        // The title is resolved through the toolbar's own resources, so it needs no attached
        // activity.
        toolbar?.let { it.title = it.resources.getString(R.string.title_premium) }
    }

    private fun bindWithViewModel() {
        // Subscribes to the loading state and to purchase error events. saleFlow is also bound to
        // this fragment's registry owner.
        with(viewModel) {
            saleFlow.bindWithView(asRegistryOwner())
            viewState.observe(resultHost, ::showState)
            purchaseErrorEvent.observe(resultHost, ::onPurchasingError)
        }
    }

    private fun showPurchasingNotice(issue: IPurchaseIssue.Type) {
        IcuLogger.log(this, "Billing", "Notice error: $issue")
        // If the fragment is detached, activity is null and only the log line is written.
        activity?.apply {
            // Only PENDING_PURCHASE gets the store-unavailable title. Every other type gets the
            // order-unavailable title.
            val errorTitle =
                if (issue == IPurchaseIssue.Type.PENDING_PURCHASE)
                    R.string.error_title_store_is_unavailable
                else
                    R.string.error_title_order_is_unavailable
            val errorMessage =
                when (issue) {
                    IPurchaseIssue.Type.UNKNOWN ->
                        getString(R.string.error_description_order_is_unavailable)

                    IPurchaseIssue.Type.PLACE_ORDER ->
                        getString(R.string.offline_error_dialog_message_create_order)

                    IPurchaseIssue.Type.PAYMENT ->
                        getString(R.string.offline_error_dialog_message_payment)

                    IPurchaseIssue.Type.MARKET_CONNECTION ->
                        getString(R.string.error_description_market_is_unavailable)

                    IPurchaseIssue.Type.MARKET_UNAVAILABLE ->
                        getString(R.string.error_description_market_is_unavailable)

                    IPurchaseIssue.Type.FINALIZE ->
                        getString(R.string.offline_error_dialog_message_finish_payment)

                    IPurchaseIssue.Type.PENDING_PURCHASE ->
                        getString(R.string.error_description_store_is_unavailable)

                    IPurchaseIssue.Type.CONCURRENT_PURCHASE ->
                        getString(R.string.offline_error_dialog_message_payment)
                }
            noticeInteractor.showTitledNotice(this, errorTitle, errorMessage)
        }
    }

    private fun onPurchasingError(issue: IPurchaseIssue.Type) {
        // MARKET_UNAVAILABLE closes the screen without a notice, so its message branch in
        // showPurchasingNotice is never reached from here.
        when (issue) {
            IPurchaseIssue.Type.MARKET_UNAVAILABLE ->
                navigateBack()

            else ->
                showPurchasingNotice(issue)
        }
    }

    private fun showState(state: LoadingState?) {
        binding?.apply {
            // A null state, or any other value, leaves both views as they are.
            when (state) {
                LoadingState.SUCCESS -> {
                    pageProgress.progressAnim.makeGone()
                    pageErrorV2.root.makeGone()
                }

                LoadingState.LOADING -> {
                    pageProgress.progressAnim.show()
                    pageErrorV2.root.makeGone()
                }

                LoadingState.ERROR -> {
                    pageProgress.progressAnim.makeGone()
                    pageErrorV2.root.show()
                }

                else -> {}
            }
        }
    }

    private fun loadTrialProduct() {
        // The run block brings the Bundle.product extension into scope. If the arguments or the
        // product are absent, the screen navigates back instead of purchasing.
        ProductArgument.run {
            arguments?.product?.let {
                viewModel.startPurchase(it)
            } ?: navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTrialProductBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)
        bindWithViewModel()
        // Runs each time a view is created, so a recreated view starts the purchase again.
        loadTrialProduct()

        binding?.pageErrorV2?.errorRetryButton?.setOnClickListener {
            loadTrialProduct()
        }
    }

    companion object {

        /**
         * A null product is still stored, and it leads to back navigation once the view is
         * created.
         */
        fun newInstance(product: TrialProduct?): TrialProductFragment {
            val fragment = TrialProductFragment()
            val arguments = Bundle().apply {
                // this@apply is the Bundle being built. ProductArgument.run makes its product
                // setter reachable.
                ProductArgument.run { this@apply.product = product }
            }
            fragment.arguments = arguments
            return fragment
        }

        // Typed access to the product stored in the fragment arguments
        object ProductArgument {
            var Bundle.product: TrialProduct?
                    by BundleExtra.Parcelable()
        }
    }
}
