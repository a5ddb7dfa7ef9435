/*
 * Shows the step of password restore that sends the request through a messenger, with the
 * messenger chosen by the caller of newInstance. The vendor travels in the arguments bundle
 * through the Args extension property. It is turned into a display name for the screen text and is
 * passed to the shared RestorePasswordViewModel when the button is tapped. The fragment then
 * follows the view model's screenState, showing a progress animation for LOADING and the content
 * for every other state.
 */
package ru.lorrevio.client.v3.ui.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.databinding.FragmentV3RestoreMessengerBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.BundleValueDelegate

class RestorePasswordMessengerFragment : MvpFragment() {

    private val viewModel: RestorePasswordViewModel by lazy {
        extractViewModel(RestorePasswordViewModel::class.java, false)
    }

    private var binding: FragmentV3RestoreMessengerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV3RestoreMessengerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to VIBER when the fragment has no arguments or the bundle yields no vendor,
        // so the text and the request always have a vendor.
        val vendor = arguments?.let { with(Args) { it.vendor } } ?: MessengerVerificationVendor.VIBER
        binding?.also {
            it.text.text = getString(R.string.restore_password_messenger_text, getVendorName(vendor))
            it.btnRestore.setOnClickListener {
                viewModel.restorePasswordByMessenger(vendor)
            }

            // Registered inside the binding block, so the observer is attached only when the
            // binding exists.
            bindViewModel()
        }
    }

    private fun getVendorName(vendor: MessengerVerificationVendor): String {
        // The when is used as a value and must be exhaustive, so adding a vendor to the enum needs
        // a new branch here before this compiles.
        val resId = when (vendor) {
            MessengerVerificationVendor.TELEGRAM -> R.string.telegram_method_title
            MessengerVerificationVendor.VIBER -> R.string.viber_method_title
            MessengerVerificationVendor.WHATSAPP -> R.string.whatsapp_method_title
        }
        return getString(resId)
    }


    /**
     * Left empty, so no presenter is tied to this fragment's lifecycle and every action goes
     * through the view model instead.
     */
    override fun bindPresenterWithLifecycle() {}

    override fun unbindPresenterFromLifecycle() {}

    companion object {
        val TAG = RestorePasswordMessengerFragment::class.java.simpleName

        /**
         * Writes the vendor through Args.vendor so onViewCreated can read it back; the arguments
         * bundle is kept by the framework when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(messengerType: MessengerVerificationVendor): RestorePasswordMessengerFragment {
            val fragment = RestorePasswordMessengerFragment()
            val bundle = Bundle()
            with(Args) { bundle.vendor = messengerType }
            fragment.arguments = bundle
            return fragment
        }

        // Typed accessors for the fragment's arguments bundle
        object Args {
            var Bundle.vendor: MessengerVerificationVendor? by BundleValueDelegate(null, null)
        }
    }

    private fun bindViewModel() {
        viewModel.screenState.observe(viewLifecycleOwner, { showState(it) })
    }

    private fun showState(state: RestorePasswordViewModel.ScreenState?) {
        state?.let {
            // Every state except LOADING, success included, stops the progress indicator and shows the content.
            when (state) {
                RestorePasswordViewModel.ScreenState.LOADING -> showLoading()
                else -> showError()
            }
        }
    }

    private fun showLoading() {
        binding?.let {
            it.contentGroup.hide()
            it.pageProgress?.progressAnim?.let { it1 -> it1.show() }
        }
    }

    private fun showError() {
        binding?.pageProgress?.progressAnim?.let { it.hide() }
        binding?.contentGroup?.show()
    }
}
