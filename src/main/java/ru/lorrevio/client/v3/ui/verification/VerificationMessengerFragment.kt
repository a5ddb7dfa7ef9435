/*
 * Sends the user to an external messenger app to verify the account, then reports the outcome to
 * the shared verification navigation. newInstance stores the vendor's ordinal in the arguments.
 * onCreate turns that ordinal back into a vendor and initialises the view model, which also
 * restores from and saves to the instance state bundle. From then on the view model drives the
 * screen through three streams: the loading status, a messenger link to open, and a notice to
 * show. The external app's result comes back through onActivityResult and is handed straight to
 * the view model.
 */
package ru.lorrevio.client.v3.ui.verification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ru.mail.love.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.databinding.VerificationMessengerFragmentBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.verification.model.VerificationMessengerViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment

class VerificationMessengerFragment : MvpFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the observers reach views through safe
     * calls, so an emission that arrives after the view is gone changes nothing.
     */
    private var binding: VerificationMessengerFragmentBinding? = null

    /**
     * Must be assigned before verificationNotice emits, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    private val viewModel: VerificationMessengerViewModel by lazy {
        extractViewModel(VerificationMessengerViewModel::class.java)
    }

    private val navigationViewModel: VerificationNavigationViewModel by lazy {
        extractViewModel(VerificationNavigationViewModel::class.java, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, not only the one for the messenger launch, so any check of
        // the request code is left to the view model.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return VerificationMessengerFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to ordinal 0, the first vendor. An ordinal outside the
        // enum's range would throw, so the arguments should come from newInstance; for example,
        // ordinal 1 stored there maps back to values()[1].
        viewModel.initIfNeed(MessengerVerificationVendor.values()[arguments?.getInt(ARG_VENDOR, 0) ?: 0], savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.pageError?.errorMsg?.setText(getString(R.string.telegram_confirmation_url_receive_error))
        binding?.pageError?.errorRetryButton?.setOnClickListener { viewModel.retry() }

        // Null emissions are ignored rather than clearing the screen.
        viewModel.loadingStatus.observe(asLifecycle()) {

            if (it == null) {
                return@observe
            }

            binding?.let { b ->

                when (it.state) {
                    LoadingState.LOADING -> {
                        b.pageProgress.progressAnim.show()
                        b.pageError.pageError.hide()
                    }
                    LoadingState.ERROR -> {
                        b.pageProgress.progressAnim.hide()
                        b.pageError.pageError.show()
                        // A bot failure leaves the screen entirely; any other error stays on the
                        // error page, where the retry button calls viewModel.retry().
                        if (it.data == VerificationMessengerViewModel.ErrorType.FAILED_BOT) {
                            navigationViewModel.navigateBack()
                        }
                    }
                    LoadingState.SUCCESS -> {
                        // The screen is left first, and then success is signalled on the shared
                        // navigation view model.
                        navigationViewModel.navigateBack()
                        navigationViewModel.onMessengerVerificationSuccess()
                    }
                    else -> Unit
                }
            }

        }

        viewModel.openMessenger.observe(asLifecycle()) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(it)
            }
            val packageManager = activity?.packageManager
            // The handler is checked before launching because startActivityForResult throws
            // ActivityNotFoundException when no activity can open the link.
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                // Result is handed to the view model in onActivityResult
                startActivityForResult(intent, 10038)
            } else {
                // With no app to open the link, the user is told and the screen closes, so
                // onActivityResult is never reached for this attempt.
                Toast.makeText(activity, resources.getString(R.string.no_app_to_handle_error), Toast.LENGTH_LONG).show()
                navigationViewModel.navigateBack()
            }

        }

        viewModel.verificationNotice.observe(asLifecycle()) {
            navigator.openNotice(this, it)
        }
    }

    override fun bindPresenterWithLifecycle() {
    }

    override fun unbindPresenterFromLifecycle() {
    }

    companion object {
        private val TAG: String = VerificationMessengerFragment::class.java.simpleName
        private const val ARG_VENDOR = "ARG_VENDOR"
        val tag: String
            get() = TAG
        /**
         * Stores the ordinal rather than the enum, so reordering MessengerVerificationVendor
         * changes which vendor an already stored argument refers to.
         */
        fun newInstance(vendor: MessengerVerificationVendor): VerificationMessengerFragment {
            val bundle = Bundle().apply {
                putInt(ARG_VENDOR, vendor.ordinal)
            }
            val fragment = VerificationMessengerFragment().apply {
                arguments = bundle
            }
            return fragment
        }
    }
}
