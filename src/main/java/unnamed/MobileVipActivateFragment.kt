/*
 * Shows the mobile VIP activation screen, whose button label, description and button action depend
 * on an authorized flag read from the fragment arguments. When the user is authorized, the button
 * asks the view model to activate; otherwise it just closes the screen. The view model's events
 * drive the screen: success or an unavailable saved code closes it, an activation error shows a
 * network notice, and the loading flag swaps the progress indicator and the content. The nested
 * screen class writes the flag into the arguments bundle through the same Bundle extension that
 * the fragment reads.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentMobileVipActivateBinding
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.mvp.mobile.MobileVipActivateViewModel

class MobileVipActivateFragment : BaseNavigationFragment() {

    @Inject
    internal lateinit var noticeInteractor: NoticePresenter

    private val viewModel by lazy { extractViewModel(MobileVipActivateViewModel::class.java) }
    /**
     * Read lazily on first use, so the arguments must be set by then; with no arguments bundle the
     * screen behaves as authorized.
     */
    private val isAuthorized by lazy {
        arguments?.let { with(AuthorizedArgumentDelegate) { it.authorized } } ?: true
    }

    /**
     * Non-null only from onCreateView until onDestroyView, which is why the later handlers reach
     * views through ?. calls.
     */
    private var binding: FragmentMobileVipActivateBinding? = null
    private var standalone: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMobileVipActivateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initialize() {}

    override val isExpandable: Boolean get() = standalone

    override fun releaseResources() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        binding?.let {
            with(it) {
                activateBtn.setText(getString(if (isAuthorized) R.string.showcase_buy_vip_button_title else R.string.authorize))
                activateBtn.setOnClickListener { v -> onActionButtonClick(v) }

                noticeDescription.setText(getString(if (isAuthorized) R.string.mobile_vip_activation_description else R.string.authorize_for_vip_please))

                // Observers are bound to viewLifecycleOwner, so they follow the view's lifetime
                // rather than the fragment's.
                viewModel.activateSuccessEvent.observe(viewLifecycleOwner, ::onCodeActivated)
                viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
                viewModel.activateErrorEvent.observe(viewLifecycleOwner, ::onCodeCheckError)

                viewModel.savedCodeErrorEvent.observe(viewLifecycleOwner, ::onCodeUnavailable)
                viewModel.savedCodeOkEvent.observe(viewLifecycleOwner, ::onCodeAvailable)
            }
        }

    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        toolbar?.apply {
            setNavigationIcon(R.drawable.universal_ic_close_blue)
            setNavigationOnClickListener { v -> onToolbarNavigationClick(v) }
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        cancelRequest()
    }

    private fun onActionButtonClick(view: View) {
        if (isAuthorized) {
            viewModel.activate()
        } else {
            close()
        }
    }

    /**
     * Only an authorized user's cancel is reported to the view model; both cases then navigate
     * back.
     */
    private fun cancelRequest() {
        if (isAuthorized) {
            Logger.taggedVerbose(this, "MOBILE_VIP", "Cancel request")
            viewModel.onClosedByAuthorizedUser()
        }

        navigateBack()
    }


    private fun close() {
        Logger.taggedVerbose(this, "MOBILE_VIP", "Close request")
        navigateBack()
    }

    private fun onCodeActivated(value: Unit) {
        Logger.taggedVerbose(this, "MOBILE_VIP", "On code activated!")
        close()
    }
    private fun onCodeUnavailable(value: Unit) {
        Logger.taggedVerbose(this, "MOBILE_VIP", "On code unavailable")
        close()
    }

    /**
     * An available saved code triggers onSuggestionShown only for an unauthorized user, and the
     * screen stays open.
     */
    private fun onCodeAvailable(value: Unit) {
        Logger.taggedVerbose(this, "MOBILE_VIP", "On code available")
        if(!isAuthorized) {
            viewModel.onSuggestionShown()
        }
    }

    private fun onCodeCheckError(value: Unit) {
        Logger.debug(this, "MOBILE_VIP", "Error while checking code")
        noticeInteractor.showNetworkLostNotice(
                requireActivity()
        )
    }

    /**
     * A null loading value is handled like false, so the content is shown.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            binding?.progressLl?.progressAnim?.visibility = View.VISIBLE
            binding?.content?.visibility = View.GONE
        } else {
            binding?.progressLl?.progressAnim?.visibility = View.GONE
            binding?.content?.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the flag's Bundle access in one delegate, shared by createArguments when writing and
     * isAuthorized when reading.
     */
    object AuthorizedArgumentDelegate {
        var Bundle.authorized: Boolean by BooleanBundleDelegate(null, null, true)
    }

    companion object Factory {
        fun create(): MobileVipActivateFragment {
            return MobileVipActivateFragment()
        }
    }

    /**
     * The authorized value reaches the fragment only through createArguments, because
     * createFragment builds a fragment with no state of its own.
     */
    class MobileVipActivateScreen(private val authorized: Boolean) : BaseNavScreen() {

        companion object {
            val SCREEN_TYPE =
                BaseNavScreen.DEFAULT_TYPE_ID
        }

        override fun createFragment(): MobileVipActivateFragment {
            return Factory.create()
        }

        override fun createArguments(): Bundle {
            return Bundle().also {
                with(AuthorizedArgumentDelegate) { it.authorized = this@MobileVipActivateScreen.authorized }
            }
        }

        override fun toNavigationUri(): NavigationUri.MobileVipActivate {
            return NavigationUri.MobileVipActivate(authorized)
        }
    }
}
