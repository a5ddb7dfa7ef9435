/*
 * Builds the screen for paying for an additional service. newInstance packs the order id, service,
 * volume, title, action and renewable flag into the argument Bundle, and onCreate unpacks them
 * into fields and hands the order data to the view model. Once the view exists, three view-model
 * streams drive it: the payment types become tabs, the remote form fills the form container, and
 * an integer state toggles a loading overlay. Tab selections and events from the built payment
 * form are routed to the presenter. The binding exists only between onCreateView and
 * onDestroyView, so every view update goes through a null check.
 */
package ru.lorrevio.client.v3.ui.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.widget.progress.MambaProgressBar
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.AdvancedPaymentsPresenter
import ru.lorrevio.client.v3.mvp.sales.view.IAdvancedPaymentsView as AdvancedPaymentsView
import unnamed.BooleanBundleDelegate
import ru.lorrevio.client.navigation.FragmentNavigator
import unnamed.FragmentAdvancedPaymentsBinding
import unnamed.IcuLogger
import unnamed.LongBundleDelegate
import unnamed.NoticeDialog
import unnamed.StringBundleDelegate

/**
 * Фрагмент постоение окна оплаты дополнительных услуг
 */
class AdvancedPaymentsFragment : MvpSimpleFragment<AdvancedPaymentsPresenter>(), AdvancedPaymentsView {

    companion object {

        private val TAG = AdvancedPaymentsFragment::class.java.simpleName

        fun getTag() : String {
            return TAG
        }

        /**
         * The defaults give a volume of 1 and a non-renewable purchase. Values are written through
         * the Args extensions, so onCreate reads them back through the same delegates.
         */
        fun newInstance(orderId: String,
                        service: String,
                        productVolume : Long = 1,
                        title : String,
                        action : String,
                        renewable: Boolean = false): AdvancedPaymentsFragment {
            val fragment = AdvancedPaymentsFragment()
            val bundle = Bundle()
            // with(Args) brings the Bundle extension properties into scope; outside such a block
            // they cannot be called on a Bundle.
            with(Args) {
                bundle.orderId = orderId
                bundle.serviceId = service
                bundle.productVolume = productVolume
                bundle.title = title
                bundle.action = action
                bundle.renewable = renewable
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Each extension property stores one argument in a Bundle through a delegate, so newInstance
     * and onCreate read and write the same entries from a single definition.
     */
    object Args {

        var Bundle.orderId : String by StringBundleDelegate(null, key = null, defaultValue = "")
        var Bundle.serviceId : String by StringBundleDelegate(null, key = null, defaultValue = "")
        var Bundle.productVolume : Long by LongBundleDelegate(null, null, defaultValue = 0)
        var Bundle.title : String by StringBundleDelegate(null, key = null, defaultValue = "")
        var Bundle.action : String by StringBundleDelegate(null, key = null, defaultValue = "")
        var Bundle.renewable : Boolean by BooleanBundleDelegate(null, key = null, defaultValue = false)

    }

    /**
     * Навигационный менеджер внутри приложения.
     */
    lateinit var navigator: Navigator

    /**
     * Assigned only in onCreate from the arguments. A fragment created without arguments leaves it
     * uninitialized, and getToolbarTitle then throws.
     */
    override lateinit var title : String

    /**
     * Non-null only while the view exists; callers use ?. so that late updates after onDestroyView
     * do nothing.
     */
    private var binding : FragmentAdvancedPaymentsBinding? = null

    /**
     * Handed unchanged to the form factory in showRemoteForm. Like title, it is set only when
     * arguments were supplied.
     */
    private lateinit var action : String

    // The host's view model: FeaturePhotoActivity reads the payment result from its own.
    private val _viewModel by lazy {
        // Resolved on first use, which is the setParams call in onCreate; every later access
        // returns that same instance.
        extractViewModel(
                AdvancedPaymentViewModel::class.java,
                forFragment = false
        )
    }

    fun getToolbarTitle(): String {
        return title
    }

    override fun getViewModel(): IAdvancedPaymentViewModel {
        return _viewModel
    }

    private fun bindViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again in the next onViewCreated; null emissions are skipped.
        _viewModel.typesShowcase.observe(viewLifecycleOwner, { types ->
            if (types != null) {
                updateTypes(types)
            }
        })

        _viewModel.form.observe(viewLifecycleOwner, { form ->
            if (form != null) {
                showRemoteForm(form)
            }
        })

        _viewModel.viewState.observe(viewLifecycleOwner, { state ->
            if (state != null) {
                updateLoadingState(state)
            }
        })

    }

    /**
     * Confirming the dialog reports the payment type to presenter.onWebPaymentComplete, the same
     * call that handlePayment otherwise makes directly.
     */
    private fun createNoticeDialog(type : String, id : String?) : DialogFragment {
        return NoticeDialog.newInstance(R.drawable.dialog_rounded_background,
                R.string.dialog_payment_notice_button_approve,
                R.string.dialog_payment_notice_button_cancel)
                .apply {
                    setOnConfirm {
                        presenter.onWebPaymentComplete(type)
                    }
                }
    }

    /**
     * Фаза жизненного цикла фрагмента. Получает входные данные.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The left sides are qualified with the fragment because, inside with(Args) on the Bundle,
        // the plain names resolve to the Bundle extensions, which is what the right sides read.
        // Without arguments, setParams is never called.
        arguments?.apply {
            with(Args) {
                this@AdvancedPaymentsFragment.title = title
                this@AdvancedPaymentsFragment.action = action
                _viewModel.setParams(
                        orderId,
                        serviceId,
                        productVolume,
                        renewable
                )
            }
        }
    }

    /**
     * Фаза жизненного цикла фрагмента. Строит код разметки.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAdvancedPaymentsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Фаза жизненного цикла фрагмента. Удаляет код разметки из памяти.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may outlive
        // it.
        binding = null
    }

    /**
     * Фаза жизненного цикла фрагмента. Строит код макета интерфейсных элементов окна.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the toolbar property below is used.
        initToolbar(view)

        toolbar?.apply {
            if (title.isNullOrEmpty()) {
                makeGone()
            } else {
                show()
            }
            setNavigationOnClickListener {
                presenter.onBackRequest()
            }
        }

        binding?.apply {
            // Tabs are cleared and the listener is attached before any tab is added, so each later
            // selection made by updateTypes reaches the presenter.
            paymentTypesTabs.removeAllTabs()
            paymentTypesTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs whose tag is not a payment type are ignored.
                    val viewType = tab?.tag as? IAdvancedPaymentViewModel.IViewPaymentType
                    if (viewType != null) {
                        presenter.onTypeSelected(viewType)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // nothing is here
                }

                // Tapping the already-selected tab does not notify the presenter again.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            // Initial state: the page progress animation is shown and the overlay is hidden until
            // viewState says otherwise.
            pageProgress.progressAnim.show()
            adpLoadingOverlay.makeGone()
        }

        // Bound last, so any value the view model already holds is delivered only after the tab
        // listener exists.
        bindViewModel()
    }

    private fun createTab(tabContainer : TabLayout, viewType: IAdvancedPaymentViewModel.IViewPaymentType) : TabLayout.Tab {
        val tab = tabContainer.newTab()
        tab.text = viewType.name
        // Only the five listed types get an icon. Any other type still gets its name as text and
        // its tag, and it is logged at debug level.
        when (viewType.type) {
            IAdvancedPaymentViewModel.IViewPaymentType.Type.GOOGLE_PLAY -> {
                tab.setIcon(R.drawable.ic_payment_google)
            }
            IAdvancedPaymentViewModel.IViewPaymentType.Type.APP_GALLERY -> {
                tab.setIcon(R.drawable.ic_payment_huawei)
            }
            IAdvancedPaymentViewModel.IViewPaymentType.Type.BANK_CARD -> {
                tab.setIcon(R.drawable.ic_payment_card)
            }
            IAdvancedPaymentViewModel.IViewPaymentType.Type.MOBILE_ID -> {
                tab.setIcon(R.drawable.ic_payment_mobile)
            }
            IAdvancedPaymentViewModel.IViewPaymentType.Type.SBP -> {
                tab.setIcon(R.drawable.ic_payment_sbp)
            }
            else -> {
                logDebug("Unsupported tab type: $viewType")
            }
        }
        // The tag is what onTabSelected reads back to tell the presenter which type was chosen.
        tab.tag = viewType
        return tab
    }

    private fun logDebug(msg : String) {
        IcuLogger.debug(this, "Billing", msg)
    }

    private fun logError(msg : String) {
        IcuLogger.error(this, "Billing", msg)
    }

    private fun handlePayment(type: String, noticeId: String?) {
        // A null or empty noticeId shows the notice dialog, and the presenter hears of completion
        // only when the user confirms. Any other id, for example "n1", reports completion at once.
        if (noticeId.isNullOrEmpty()) {
            activity?.apply {
                // The fragment's screen level: the dialog stands one level above it.
                FragmentNavigator(supportFragmentManager, getScreenLevel())
                        .showDialogFragment(NoticeDialog.getTag()) {
                            createNoticeDialog(type, noticeId)
                        }
            }
        } else {
            presenter.onWebPaymentComplete(type)
        }
    }

    private fun showRemoteForm(remoteForm: IAdvancedPaymentViewModel.IViewRemoteForm) {
        logDebug("Show remote form $remoteForm")
        binding?.let {
            // всегда очищаем контейнер
            it.adpFormContainer.removeAllViews()
            // The container was just cleared, so it holds at most one loading view or one form at
            // a time.
            if (remoteForm.status == IAdvancedPaymentViewModel.IViewRemoteForm.Status.LOADING) {
                // With attachToRoot true, inflate returns the container itself, so findViewById
                // searches the freshly added loading layout inside it.
                val view: View = LayoutInflater.from(requireContext()).inflate(
                        R.layout.partial_payment_loading,
                        it.adpFormContainer,
                        true
                )
                view.findViewById<MambaProgressBar>(R.id.progress_anim)
                        .show()
            } else {
                val formData = remoteForm.form
                // A status other than LOADING with no form data leaves the container empty.
                if (formData != null) {
                    val factory = presenter.provideInflater()
                    val view = factory.createView(
                            context = requireContext(),
                            parent = it.adpFormContainer,
                            paymentType = remoteForm.type,
                            action = action,
                            form = formData,
                            callback = object : PaymentViewCreator.PaymentViewCallback {
                                override fun onSuccess(typeId: String, noticeId: String?) {
                                    handlePayment(typeId, noticeId)
                                }

                                override fun onAsyncPaymentRequest(typeId: String) {
                                    presenter.onAsyncPaymentRequest(typeId)
                                }

                                override fun onError(error: PaymentViewCreator.FormFlowError) {
                                    // The error is forwarded on the main thread. If the fragment
                                    // is no longer attached to an activity, the error is dropped.
                                    activity?.runOnUiThread {
                                        presenter.onWebPaymentError(error.typeId)
                                    }
                                }

                                override fun onRedirect(url: String) {
                                    presenter.onOpenPaymentUrl(url)
                                }

                                override fun onCancel() {
                                    presenter.onNativePaymentRequired()
                                }

                                override fun onOfferTermsClick() {
                                    navigator.openAgreement(this@AdvancedPaymentsFragment)
                                }
                            })

                    // When the factory cannot build a view for this type, the presenter is told
                    // instead.
                    if (view != null) {
                        logDebug("Add new form as view: $view")
                        it.adpFormContainer.addView(view)
                    } else {
                        logError("View form unavailable for this type")
                        presenter.onViewFormUnavailable(remoteForm.type)
                    }
                }
            }
        }
    }

    private fun updateLoadingState(newState: Int) {
        binding?.let {
            // States 1 and 3 show the overlay and 2 hides it; any other value leaves it as it is.
            when(newState) {
                2 -> {
                    it.adpLoadingOverlay.makeGone()
                }
                1 -> {
                    it.adpLoadingOverlay.show()
                }
                3 -> {
                    it.adpLoadingOverlay.show()
                }
            }
        }
    }

    private fun updateTypes(typesShowcase: IAdvancedPaymentViewModel.PaymentTypeListView) {
        logDebug("On types update. There is ${typesShowcase.types.size} types")
        binding?.apply {
            // The tabs are rebuilt from scratch on each update, and an empty list hides the tab
            // bar. addTab with isSelected true selects that tab, which fires onTabSelected and
            // then presenter.onTypeSelected. If several types are flagged, the last one added
            // stays selected.
            paymentTypesTabs.removeAllTabs()
            if (typesShowcase.types.isEmpty()) {
                paymentTypesTabs.makeGone()
            } else {
                paymentTypesTabs.show()
                typesShowcase.types.forEach { viewType ->
                    paymentTypesTabs.addTab(
                            createTab(paymentTypesTabs, viewType),
                            viewType.isSelected
                    )
                }
            }
        }
    }

}
