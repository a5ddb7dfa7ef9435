/*
 * Shows a full-screen payment dialog where the user picks a payment type from tabs and then pays
 * through a form that the presenter's view creator builds. newInstance and
 * AdvancedPaymentScreen.toBundle write the arguments through FragmentArgs, and onCreate reads them
 * back to set the title, the action and the view-model parameters. onViewCreated wires the
 * toolbar, back handling and tab selection to the presenter. observeViewModel then sends the view
 * model's type list, form, loading state and result to the show and update methods. A payment
 * result is packed with ResultArgs into a fragment result, and the screen then closes unless
 * ServiceSalesActivity hosts it.
 */
package ru.lorrevio.client.v3.ui.sales

import android.app.Dialog
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewPaymentType.Type
import ru.lorrevio.client.databinding.FragmentV3AdvancedPaymentBinding as AdvancedPaymentBinding
import ru.lorrevio.client.v3.mvp.sales.presenter.IAdvancedPaymentPresenter as AdvancedPaymentPresenter
import ru.lorrevio.client.v3.mvp.sales.view.IAdvancedPaymentsView
import unnamed.AlertDialogFragment
import androidx.activity.addCallback
import unnamed.BackStackDestination
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.BooleanBundleDelegate
import unnamed.FragmentTags
import unnamed.LongBundleDelegate
import unnamed.RequestKeys
import unnamed.ScreenRouter
import unnamed.StringBundleDelegate
import unnamed.BaseNavScreen
import unnamed.SupportNavigationTarget
import unnamed.logDebugGroup
import unnamed.logVerboseGroup
import unnamed.setFragmentResult
import unnamed.setGone
import unnamed.setScreenFlags
import unnamed.setVisible

/**
 * MVP view that renders view-model data and passes tab picks, back presses and most form callbacks
 * to the presenter; only the offer-terms link goes to the navigator instead.
 */
class AdvancedPaymentFragment : MvpSimpleFragment<AdvancedPaymentPresenter>(), IAdvancedPaymentsView {

    /**
     * Field-injected; used only to open the agreement screen from the payment form's offer-terms
     * callback.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Scoped to this fragment, not shared with its activity; the presenter reads it as the view's.
     */
    @get:JvmName("paymentViewModel")
    val viewModel: IAdvancedPaymentViewModel by lazy {
        extractViewModel(AdvancedPaymentViewModel::class.java)
    }

    /**
     * Exposes the lazily created view model through the interface getter; the JvmName on the
     * property getter keeps it from clashing with this method's JVM name getViewModel.
     */
    override fun getViewModel(): IAdvancedPaymentViewModel = viewModel

    /**
     * Both lateinit values are set in onCreate from the arguments, and reading either before that
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var title: String
    lateinit var action: String
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through binding?, so
     * callbacks arriving after the view is gone do nothing.
     */
    private var binding: AdvancedPaymentBinding? = null

    fun getToolbarTitle(): String = title

    /**
     * Bundle extension properties shared by onCreate, newInstance and
     * AdvancedPaymentScreen.toBundle, so the writers and the reader use the same keys.
     */
    object FragmentArgs {
        var Bundle.orderId: String by StringBundleDelegate(null, null, "")
        var Bundle.serviceId: String by StringBundleDelegate(null, null, "")
        var Bundle.productVolume: Long by LongBundleDelegate(null, null, 0L)
        var Bundle.title: String by StringBundleDelegate(null, null, "")
        var Bundle.action: String by StringBundleDelegate(null, null, "")
        var Bundle.renewable: Boolean by BooleanBundleDelegate(null, null, false)
    }

    /**
     * Both log helpers tag their messages with the same Billing group.
     */
    private fun logVerbose(message: String) {
        logVerboseGroup("Billing", message)
    }

    private fun logDebug(message: String) {
        logDebugGroup("Billing", message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation from saved state, so setParams is called
        // again with the same restored arguments.
        arguments?.let { args ->
            with(FragmentArgs) {
                this@AdvancedPaymentFragment.title = args.title
                this@AdvancedPaymentFragment.action = args.action
                viewModel.setParams(args.orderId, args.serviceId, args.productVolume, args.renewable)
            }
        }
    }

    /**
     * A transparent window background and a full-size layout let the fragment's own layout cover
     * the whole screen when it is shown as a dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root is returned for the fragment to
        // attach itself.
        val binding = AdvancedPaymentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Repeats the full-size layout once the dialog is started; when the fragment is not shown
        // as a dialog, dialog is null and the call is skipped.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // The toolbar is hidden when its title is null or empty and shown otherwise; its
        // navigation button calls the same presenter.onBackRequest as the system back press.
        toolbar?.let {
            if (it.title.isNullOrEmpty()) {
                it.setGone()
            } else {
                it.setVisible()
            }

            it.setNavigationOnClickListener {
                presenter.onBackRequest()
            }
        }

        // Tied to the view lifecycle, in step with binding being cleared in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackRequest()
        }

        binding?.let {
            // Tabs are cleared before the listener is added; showPaymentTypes fills them later,
            // and adding a tab with selected set to true fires onTabSelected.
            it.paymentTypesTabs.removeAllTabs()
            it.paymentTypesTabs.addOnTabSelectedListener(
                object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tabs whose tag is not a payment type are ignored, and reselecting a tab
                        // does not notify the presenter again.
                        val type = tab?.tag as? IAdvancedPaymentViewModel.IViewPaymentType
                        type?.run(presenter::onTypeSelected)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                })
            // Starting state before any view-model data arrives: page progress is visible and the
            // loading overlay is hidden.
            it.pageProgress.progressAnim.setVisible()
            it.adpLoadingOverlay.setGone()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and a recreated
        // view receives the latest values again; null values are skipped.
        viewModel.typesShowcase.observe(viewLifecycleOwner) { typesShowcase ->
            typesShowcase?.let { showPaymentTypes(it) }
        }
        viewModel.form.observe(viewLifecycleOwner) { remoteForm ->
            remoteForm?.let { showRemoteForm(it) }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state?.let { updateLoadingState(it) }
        }
        viewModel.paymentResult.observe(viewLifecycleOwner) { paymentResult ->
            showPaymentResult(paymentResult as IAdvancedPaymentResultViewModel.PaymentResult2)
        }
    }

    /**
     * Publishes the outcome under RequestKeys.paymentResult() with the ResultArgs keys, so a
     * listener reads it back through the same extension properties.
     */
    fun showPaymentResult(paymentResult: IAdvancedPaymentResultViewModel.PaymentResult2) {
        val requestKey = RequestKeys.paymentResult()
        val result = Bundle().apply {
            with(ResultArgs) {
                this@apply.successful = paymentResult.isSuccessful
                this@apply.orderId = paymentResult.orderId
                this@apply.paymentType = paymentResult.paymentType
                this@apply.amount = paymentResult.amount
                this@apply.issue = paymentResult.issue
            }
        }
        setFragmentResult(requestKey, result)
        // Inside ServiceSalesActivity the screen stays open after publishing the result; anywhere
        // else it closes itself.
        if (activity is ServiceSalesActivity) return
        closeScreen()
    }

    /**
     * Closing tries three things in order: the navigation host router's backOrFinish, then popping
     * the activity's back stack, then dismissing the dialog when that stack is empty. With no
     * router and no activity, nothing happens.
     */
    fun closeScreen() {
        val fragmentNavigator = navigationHostRouter
        if (fragmentNavigator != null) {
            fragmentNavigator.backOrFinish()
        } else {
            val activity = activity
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * Clears the container first, then takes one of three paths. A LOADING status shows only a
     * progress layout and returns. Otherwise a present form is built by the presenter's inflater
     * and added, and a null view is reported to the presenter as unavailable for that type. A
     * non-LOADING status with no form leaves the container empty.
     */
    fun showRemoteForm(remoteForm: IAdvancedPaymentViewModel.IViewRemoteForm) {
        logVerbose("Show remote form $remoteForm")
        binding?.run {
            adpFormContainer.removeAllViews()

            if (remoteForm.status == IAdvancedPaymentViewModel.IViewRemoteForm.Status.LOADING) {
                // With attachToRoot true, inflate returns the container itself, so findViewById
                // searches inside the loading layout that was just attached.
                val progress = LayoutInflater.from(requireContext())
                    .inflate(R.layout.advanced_payment_form_loading, adpFormContainer, true)
                    .findViewById<View>(R.id.progress_anim)
                progress.setVisible()
                return
            }

            remoteForm.form?.let {
                val paymentViewCreator = presenter.provideInflater()
                // The binding's container is this.adpFormContainer.
                val form: View? = paymentViewCreator.createView(
                    requireContext(),
                    this.adpFormContainer,
                    remoteForm.type,
                    action,
                    it,
                    object : PaymentViewCreator.PaymentViewCallback {
                        override fun onSuccess(typeId: String, noticeId: String?) {
                            onPaymentCompleted(typeId, noticeId)
                        }

                        override fun onError(formFlowError: PaymentViewCreator.FormFlowError) {
                            // Errors are moved to the UI thread before they reach the presenter;
                            // if the fragment has no activity, the error is dropped.
                            activity?.runOnUiThread {
                                presenter.onWebPaymentError(formFlowError.typeId)
                            }
                        }

                        // Redirect URLs, cancellation and async payment requests go to the
                        // presenter unchanged.
                        override fun onRedirect(url: String) {
                            presenter.onOpenPaymentUrl(url)
                        }

                        override fun onCancel() {
                            presenter.onNativePaymentRequired()
                        }

                        override fun onOfferTermsClick() {
                            navigator.openAgreement(this@AdvancedPaymentFragment)
                        }

                        override fun onAsyncPaymentRequest(typeId: String) {
                            presenter.onAsyncPaymentRequest(typeId)
                        }
                    }
                )
                // A null view from the creator means this type has no in-place form, and the
                // presenter decides what to do next.
                if (form != null) {
                    logVerbose("Add new form as view: $form")
                    this.adpFormContainer.addView(form)
                } else {
                    logDebug("View form unavailable for this type")
                    presenter.onViewFormUnavailable(remoteForm.type)
                }
            }
        }
    }

    /**
     * States 1 and 3 show the overlay, state 2 hides it, and any other value leaves it as it is.
     */
    fun updateLoadingState(newState: Int) {
        binding?.run {
            when (newState) {
                1, 3 -> adpLoadingOverlay.setVisible()
                2 -> adpLoadingOverlay.setGone()
            }
        }
    }

    /**
     * Rebuilds every tab on each update, and an empty list hides the tab row. Each type with
     * isSelected true is added as selected, which reports it to the presenter through
     * onTabSelected.
     */
    fun showPaymentTypes(typesShowcase: IAdvancedPaymentViewModel.PaymentTypeListView) {
        logVerbose("On types update. There is ${typesShowcase.types.size} types")
        binding?.run {
            paymentTypesTabs.removeAllTabs()
            if (typesShowcase.types.isEmpty()) {
                paymentTypesTabs.setGone()
            } else {
                paymentTypesTabs.setVisible()

                typesShowcase.types.forEach { type ->
                    paymentTypesTabs.addTab(createTab(paymentTypesTabs, type), type.isSelected)
                }
            }
        }
    }

    /**
     * The icon is chosen by payment type, and BANK_CARD and ERIP share one drawable; any other
     * type gets only its text label and a log line. The tag stores the type so onTabSelected can
     * read it back.
     */
    fun createTab(
        tabLayout: TabLayout,
        type: IAdvancedPaymentViewModel.IViewPaymentType
    ): TabLayout.Tab {
        val tab = tabLayout.newTab()
        tab.text = type.name
        when (type.type) {
            Type.GOOGLE_PLAY -> tab.setIcon(R.drawable.ic_pay_google_play)
            Type.APP_GALLERY -> tab.setIcon(R.drawable.ic_pay_mobile)
            Type.BANK_CARD -> tab.setIcon(R.drawable.ic_pay_bank_card)
            Type.MOBILE_ID -> tab.setIcon(R.drawable.ic_pay_mobile_id)
            Type.SBP -> tab.setIcon(R.drawable.ic_pay_sbp)
            Type.ERIP -> tab.setIcon(R.drawable.ic_pay_bank_card)
            else -> logVerbose("Unsupported tab type: $type")
        }
        tab.tag = type
        return tab
    }

    fun onPaymentCompleted(type: String, noticeId: String?) {
        // Без идентификатора уведомления сначала показываем диалог об успешной оплате
        if (noticeId.isNullOrEmpty()) {
            // The success dialog is shown on the activity's fragment manager at its current screen
            // level; if the fragment has no activity, nothing is shown and the presenter is not
            // told.
            activity?.run {
                ScreenRouter(supportFragmentManager, getScreenLevel()).showDialog(
                    AlertDialogFragment.TAG
                ) {
                    createSuccessDialog(type, noticeId)
                }
            }
        } else {
            // With a notice onWebPaymentComplete is called at once, otherwise only from the dialog
            // listener.
            presenter.onWebPaymentComplete(type)
        }
    }

    /**
     * A dialog with a fixed image, title and text; the captured type is reported through the
     * listener, so the presenter hears of completion only from the dialog.
     */
    fun createSuccessDialog(type: String, noticeId: String?): DialogFragment =
        AlertDialogFragment.newInstance(
            R.drawable.promo_filter,
            R.string.payment_web_success_title,
            R.string.payment_web_success_text,
        ).apply {
            setListener {
                presenter.onWebPaymentComplete(type)
            }
        }

    companion object Factory {

        /**
         * Packs the arguments with FragmentArgs; the service parameter is stored under serviceId.
         */
        fun newInstance(
            orderId: String,
            service: String,
            productVolume: Long,
            title: String,
            action: String,
            renewable: Boolean
        ): AdvancedPaymentFragment {
            return AdvancedPaymentFragment().apply {
                arguments = Bundle().apply {
                    with(FragmentArgs) {
                        this@apply.orderId = orderId
                        this@apply.serviceId = service
                        this@apply.productVolume = productVolume
                        this@apply.title = title
                        this@apply.action = action
                        this@apply.renewable = renewable
                    }
                }
            }
        }

        val TAG: String = AdvancedPaymentFragment::class.java.simpleName
    }

    /**
     * Keys for the payment-result bundle written in showPaymentResult; issue goes through
     * ParcelableBundleDelegate and reads as NO_ISSUE when the lookup returns null.
     */
    object ResultArgs {
        var Bundle.successful by BooleanBundleDelegate(null, null, false)
        var Bundle.orderId: String by StringBundleDelegate(null, null, "")
        var Bundle.paymentType: String by StringBundleDelegate(null, null, "")
        var Bundle.amount: Long by LongBundleDelegate(null, null, 0L)
        var Bundle.issue: IAdvancedPaymentResultViewModel.Issue by ParcelableBundleDelegate(
            null,
            null,
            IAdvancedPaymentResultViewModel.Issue.NO_ISSUE
        )
    }

    /**
     * Navigation target for this screen, where productVolume defaults to 1 and renewable to false.
     * showAsDialog picks a dialog back-stack entry with a fresh fragment tag and adds screen flags
     * 3 to the bundle; otherwise the entry is BackStackEmpty.
     */
    class AdvancedPaymentScreen(
        val orderId: String,
        val service: String,
        val productVolume: Long = 1,
        val title: String,
        val action: String,
        val renewable: Boolean = false,
        val showAsDialog: Boolean = false
    ) : SupportNavigationTarget() {

        override val tabType: BackStackDestination = if (showAsDialog) {
            BackStackDestination.DialogBackStackEntry(FragmentTags.nextFragmentTag(), true)
        } else {
            BackStackDestination.BackStackEmpty
        }

        /**
         * Returns a fragment without arguments; toBundle carries the same FragmentArgs values.
         */
        override fun createFragment(): Fragment = AdvancedPaymentFragment()

        override fun toBundle(): Bundle = Bundle().apply {
            with(FragmentArgs) {
                this@apply.orderId = this@AdvancedPaymentScreen.orderId
                this@apply.serviceId = service
                this@apply.productVolume = this@AdvancedPaymentScreen.productVolume
                this@apply.title = this@AdvancedPaymentScreen.title
                this@apply.action = this@AdvancedPaymentScreen.action
                this@apply.renewable = this@AdvancedPaymentScreen.renewable
            }
            if (showAsDialog) {
                setScreenFlags(3)
            }
        }

        /**
         * Carries the same values as toBundle except showAsDialog, which is not passed into the
         * navigation URI.
         */
        override fun toNavigationUri(): NavigationUri {
            return NavigationUri.AdvancedPayment(
                orderId = orderId,
                serviceId = service,
                productVolume = productVolume,
                title = title,
                action = action,
                renewable = renewable
            )
        }

        companion object {
            val FLAGS: Int = BaseNavScreen.DEFAULT_FLAGS or
                BackStackDestination.BACK_STACK_DEFAULT_FLAGS
        }
    }
}
