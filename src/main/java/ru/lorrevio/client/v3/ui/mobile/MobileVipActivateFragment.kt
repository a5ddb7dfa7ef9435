/*
 * Shows the mobile VIP activation screen. Its texts and button behaviour depend on an authorized
 * flag carried in the arguments bundle. ActivateArgs writes that flag through AuthStore's Bundle
 * extension property, and the fragment reads it back lazily through the same property. After the
 * view is inflated, onViewCreated sets the button and message texts and observes the view model's
 * events. Loading switches between progress and content, errors show a notice, and the
 * code-activated or code-unavailable events close the screen.
 */
package ru.lorrevio.client.v3.ui.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.ui.installDefaultSystemBarInsets
import ru.lorrevio.client.v3.mvp.mobile.MobileVipActivateViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BundlePropertyDelegate
import ru.lorrevio.client.databinding.FragmentMobileVipActivateBinding
import unnamed.BaseNavScreen
import unnamed.IcuLogger

class MobileVipActivateFragment : MvpFragment() {
    companion object Factory {
        fun create(): MobileVipActivateFragment {
            return MobileVipActivateFragment()
        }
    }

    object AuthStore {
        // Kept in the fragment's arguments bundle
        var Bundle.authorized: Boolean by BundlePropertyDelegate(null, null, true)
    }

    class ActivateArgs(val authorized: Boolean) : BaseNavScreen() {
        override fun toBundle(): Bundle {
            return Bundle().apply {
                with(AuthStore) {
                    // this@apply is the new Bundle that receives the extension property, and
                    // this@ActivateArgs is the constructor value; both labels are needed because
                    // both are named authorized.
                    this@apply.authorized = this@ActivateArgs.authorized
                }
            }
        }

        override fun toNavigationUri(): NavigationUri.MobileVipActivate {
            return NavigationUri.MobileVipActivate(authorized)
        }

        override fun createFragment(): MobileVipActivateFragment {
            return MobileVipActivateFragment.create()
        }
    }

    @Inject
    lateinit var noticeInteractor: NoticeInteractor
    private var binding: FragmentMobileVipActivateBinding? = null

    private val viewModel: MobileVipActivateViewModel by lazy {
        extractViewModel(MobileVipActivateViewModel::class.java) as MobileVipActivateViewModel
    }

    override val ready: Boolean = false

    /**
     * Read once on first access and cached for the fragment's lifetime. With no arguments it falls
     * back to true, so the screen then behaves as authorized.
     */
    private val isAuthorized by lazy {
        arguments?.let { with(AuthStore) { it.authorized } } ?: true
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.apply {
            setNavigationIcon(R.drawable.icon_vector_close_24)
            setNavigationOnClickListener {
                cancel()
            }
        }
    }

    override fun bindPresenterWithLifecycle() {
    }

    override fun unbindPresenterFromLifecycle() {
    }

    private fun cancel() {
        // Only an authorized cancel asks the view model to cancel activation; an unauthorized one
        // just navigates back.
        when (isAuthorized) {
            true -> {
                IcuLogger.debug(this, "MOBILE_VIP", "Cancel request")
                viewModel.cancelActivation()
            }
        }

        navigateBack()
    }

    private fun close() {
        IcuLogger.debug(this, "MOBILE_VIP", "Close request")
        navigateBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMobileVipActivateBinding.inflate(inflater, container, false).also {
            binding = it
        }.root.also { view ->
            view.installDefaultSystemBarInsets()
        }
    }

    /**
     * Clearing the binding drops view references once the view is gone, and the later binding?.
     * calls then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // If the binding is missing, setup stops after the toolbar, and no texts or observers are
        // set.
        val localBinding = binding.takeIf { it != null } ?: kotlin.run {
            return
        }

        localBinding.actionButton.apply {
            // For example, authorized shows mobile_vip_to_vip_status and the click goes to the
            // view model; otherwise cancel_screen is shown and the click only closes the screen.
            setText(getString(if (isAuthorized) {
                R.string.mobile_vip_to_vip_status
            } else {
                R.string.cancel_screen
            }))

            setOnClickListener {
                when(isAuthorized) {
                    true -> viewModel.onActionButtonClick()
                    false -> close()
                }
            }
        }

        localBinding.messageText.apply {
            setText(getString(if (isAuthorized) {
                R.string.mobile_vip_go_to_settings
            } else {
                R.string.mobile_vip_wait
            }))
        }

        // Observers are tied to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment.
        viewModel.getCodeActivatedEvent().observe(viewLifecycleOwner) {
            IcuLogger.debug(this, "MOBILE_VIP", "On code activated!")
            close()
        }

        viewModel.getLoadingState().observe(viewLifecycleOwner) { loading ->
            when(loading == true) {
                true -> {
                    binding?.progress?.progressBar?.visibility = View.VISIBLE
                    binding?.content?.visibility = View.GONE
                }

                false -> {
                    binding?.progress?.progressBar?.visibility = View.GONE
                    binding?.content?.visibility = View.VISIBLE
                }
            }
        }

        viewModel.getErrorEvent().observe(viewLifecycleOwner) {
            IcuLogger.error(this, "MOBILE_VIP", "Error while checking code")
            noticeInteractor.showErrorNotice(requireActivity())
        }

        viewModel.getCodeUnavailableEvent().observe(viewLifecycleOwner) {
            IcuLogger.debug(this, "MOBILE_VIP", "On code unavailable")
            close()
        }

        viewModel.getCodeAvailableEvent().observe(viewLifecycleOwner) {
            IcuLogger.debug(this, "MOBILE_VIP", "On code available")
            // An available code is activated automatically only for unauthorized users, whose
            // screen then closes on the activated event; authorized users only get the log line.
            if (!isAuthorized) {
                viewModel.activateCode()
            }
        }
    }
}
