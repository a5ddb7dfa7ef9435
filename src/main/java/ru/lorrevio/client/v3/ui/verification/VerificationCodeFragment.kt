/*
 * Runs the screen where the user enters a phone verification code. Typed text goes to the phone
 * view model, and that model's LiveData streams come back through the updateBy helpers, which
 * rewrite the title, hints, button label, timer and visibility. Successful confirmation and error
 * handling move the flow through the navigation model. Phone verification events from the injected
 * channel source are passed straight to the phone view model. The view binding exists only between
 * onCreateView and onDestroyView, so each helper reaches it with a null-safe call.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.mail.love.R
import ru.lorrevio.client.databinding.VerificationPhoneByCodeFragmentBinding
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.verification.model.PhoneVerificationFlow
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhoneViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor

import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import unnamed.ChannelDataSource
import unnamed.KeyboardUtils
import unnamed.Logger

class VerificationCodeFragment : MvpFragment() {

    @Inject
    lateinit var channelDataProvider: ChannelDataSource

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Resolved lazily, so extractViewModel runs on first use, in onViewCreated, a click listener
     * or an observer. The navigation model supplies accountCheckedPassword and performs the screen
     * transitions; the other model holds the code, phone, timer and loading state.
     */
    private val navigationViewModel by lazy {
        extractViewModel(VerificationNavigationViewModel::class.java, false)
    }
    private val viewModel by lazy {
        extractViewModel(VerificationPhoneViewModel::class.java, false)
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the fragment holds no views after
     * they are destroyed.
     */
    private var binding: VerificationPhoneByCodeFragmentBinding? = null

    companion object {
        fun getTag(): String = TAG
        fun newInstance() = VerificationCodeFragment()

        private val TAG = VerificationCodeFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerificationPhoneByCodeFragmentBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        // The toolbar arrow goes through goBack, so the entered code is cleared before navigating,
        // the same as the cancel button.
        toolbar?.setNavigationOnClickListener {
            goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.let {
            it.codeEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(str: Editable?) {
                    // A null Editable is ignored, but an empty string is still forwarded, so
                    // deleting every digit clears the model's code.
                    val code = str?.toString() ?: return
                    viewModel.updateCode(code)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            it.nextActionButton.setOnClickListener {
                // The label of this button is set by updateByAction (retry or try another method),
                // and the button is disabled while a code is being entered.
                viewModel.doNextAction(navigationViewModel.accountCheckedPassword)
            }
            it.cancelButton.setOnClickListener {
                goBack()
            }
        }

        // Observers are attached after the listeners exist, so a restored code from currentCode
        // immediately passes through the TextWatcher as well.
        bindViewModel()
    }

    /**
     * The presenter lifecycle hooks do nothing because this screen is driven entirely by LiveData.
     */
    override fun bindPresenterWithLifecycle() = Unit
    override fun unbindPresenterFromLifecycle() = Unit

    private fun bindViewModel() {
        // One info update carries both the method and the action, so the texts and the button
        // label change together.
        viewModel.verificationInfo.observe(asLifecycle()) {
            updateByMethod(it.method)
            updateByAction(it.action)
        }
        viewModel.currentPhone.observe(asLifecycle()) {
            updateByPhone(it?.fullNumber)
        }
        viewModel.currentCode.observe(asLifecycle()) {
            updateByCode(it)
        }
        viewModel.codeVerificationSuccess.observe(asLifecycle()) {
            // The next step is requested first, then the keyboard is hidden while the binding may
            // still exist.
            navigationViewModel.onPhoneConfirmationCodeConfirm()
            hideSoftKeyboard()
        }
        viewModel.checkCodeTimer.observe(asLifecycle()) {
            // Null timer values are skipped. A value such as 30 is formatted through
            // verification_code_timer into timerText.
            it ?: return@observe
            updateByTimer(it)
        }

        viewModel.enteringCodeInProgress.observe(asLifecycle()) {
            updateByCodeEntering(it)
        }

        viewModel.onConfirmationError.observe(asLifecycle()) {
            // These errors are only logged at debug level here and change nothing on screen.
            when (it) {
                PhoneVerificationFlow.ErrorType.VERIFICATION_NO_METHODS,
                PhoneVerificationFlow.ErrorType.PHONE_ALREADY_IN_USE,
                PhoneVerificationFlow.ErrorType.VERIFICATION_CODE_INVALID,
                PhoneVerificationFlow.ErrorType.VERIFICATION_CODE_EXPIRED,
                PhoneVerificationFlow.ErrorType.PHONE_CANNOT_BE_USED,
                PhoneVerificationFlow.ErrorType.PHONE_NUMBER_BLACKLISTED,
                PhoneVerificationFlow.ErrorType.PHONE_NUMBER_INVALID_FORMAT,
                PhoneVerificationFlow.ErrorType.PASSWORD_REQUIRED,
                PhoneVerificationFlow.ErrorType.SPAM_DETECTED -> {
                    Logger.debug(this, "Verification code problem: $it")
                }
                // A missing or expired session returns to the previous step with the code cleared.
                PhoneVerificationFlow.ErrorType.VERIFICATION_SESSION_NOT_FOUND,
                PhoneVerificationFlow.ErrorType.VERIFICATION_SESSION_EXPIRED -> {
                    goBack()
                }
                // Too many attempts sends the user all the way to the root of the flow.
                PhoneVerificationFlow.ErrorType.VERIFICATION_ATTEMPTS_LIMIT_EXCEEDED -> {
                    goToRoot()
                }
                else -> {
                    // Any other error type is logged as an error and shows a generic notice.
                    Logger.error(this, "Error mobile phone: $it")
                    showUnknownErrorMessage()
                }
            }
        }

        viewModel.loadingState.observe(asLifecycle()) { state ->
            state ?: return@observe

            // Each state maps to a pair of content and overlay visibilities. For example, LOADING
            // gives GONE to VISIBLE, which hides the form behind the overlay. PARTIALLY_UPDATE
            // keeps both visible.
            val (contentVisibility, loadingVisibility) = when (state) {
                VerificationPhoneViewModel.State.IDLE -> View.VISIBLE to View.GONE
                VerificationPhoneViewModel.State.LOADING -> View.GONE to View.VISIBLE
                VerificationPhoneViewModel.State.PARTIALLY_UPDATE -> View.VISIBLE to View.VISIBLE
                VerificationPhoneViewModel.State.ERROR -> View.VISIBLE to View.GONE
            }

            binding?.apply {
                // The progress animation is always set visible, so whether it shows depends only
                // on the overlay around it.
                pageLoading.progressAnim.visibility = View.VISIBLE
                loadingOverlay.visibility = loadingVisibility
                contentContainer.visibility = contentVisibility

                // Input is locked and the keyboard is hidden whenever the state reports it is in
                // progress.
                codeEditText.isEnabled = !state.isInProgress()
            }

            if (state.isInProgress()) hideSoftKeyboard()
        }

        // Each phone verification event from the channel source is handed to the view model, which
        // decides what changes.
        channelDataProvider.observePhoneVerification(ChannelDataProcessAlgorithm.RESTRICT_ALL)
            .observe(asLifecycle()) {
                viewModel.onVerificationEvent(it)
            }
    }

    private fun goBack() {
        // Clearing the code first makes currentCode emit an empty string, which empties the field
        // before leaving.
        viewModel.updateCode("")
        navigationViewModel.navigateBack()
    }

    private fun goToRoot() {
        viewModel.updateCode("")
        navigationViewModel.navigateRoot()
    }

    private fun hideSoftKeyboard() {
        binding?.let {
            // The keyboard is dismissed through the code field's window token, so nothing happens
            // once the binding is gone.
            KeyboardUtils.hideKeyboard(requireContext(), it.codeEditText.windowToken)
        }
    }

    private fun showUnknownErrorMessage() {
        noticeInteractor.showResourceNotice(requireActivity(), R.string.error_title_no_exclamation, R.string.error_unknown_try_begin)
    }

    private fun updateByAction(action: IPhoneVerification.Action?) {
        binding?.apply {
            when(action) {
                // Only RESEND_CODE and CHANGE_METHOD relabel the button. UNKNOWN is reported as an
                // exception and leaves the label unchanged.
                IPhoneVerification.Action.RESEND_CODE -> {
                    nextActionButton.text = getString(R.string.retry_again)
                }
                IPhoneVerification.Action.CHANGE_METHOD -> {
                    nextActionButton.text = getString(R.string.verification_code_try_another_method)
                }
                IPhoneVerification.Action.UNKNOWN -> {
                    Logger.exception(this, IllegalStateException("Unknown phone verification action"))
                }
                // Other actions (RETRY_METHOD, none) leave the button as it is.
                else -> {}
            }
        }
    }

    private fun updateByCode(code: String?) {
        binding?.codeEditText?.let {
            val prevCode = it.text.toString()
            // Calling setText fires the TextWatcher, which calls updateCode again. Writing only
            // when the text differs stops that echo and keeps the cursor where it is during
            // typing.
            if (prevCode != code) {
                it.setText(code)
            }
        }
    }

    private fun updateByCodeEntering(isEntering: Boolean) {
        binding?.apply {
            // While a code is being entered, the next button is disabled and the timer and
            // description are shown. Otherwise both are hidden and the button is enabled.
            nextActionButton.isEnabled = !isEntering
            if (isEntering) {
                timerText.show()
                descriptionText.show()
            } else {
                timerText.hide()
                descriptionText.hide()
            }
        }
    }

    private fun updateByMethod(method: IPhoneVerification.Method?) {
        binding?.apply {
            when(method) {
                // Mobile ID needs no typed code, so the field is hidden and the phone line is
                // shown instead.
                IPhoneVerification.Method.MOBILE_ID -> {
                    title.text = getString(R.string.verification_code_by_mobile_id_title)
                    descriptionText.text = getString(R.string.verification_code_by_mobile_id_warning)
                    codeEditText.hide()
                    additionalText.show()
                    additionalTextPhone.show()
                }
                IPhoneVerification.Method.CALL -> {
                    // The number is read from currentPhone at this moment, and updateByPhone does
                    // not touch the title, so a phone arriving later leaves the title as it is.
                    title.text = getString(R.string.verification_code_by_call_title, viewModel.currentPhone.value?.fullNumber)
                    descriptionText.text = getString(R.string.verification_code_by_call_warning)
                    codeEditText.hint = getString(R.string.verification_code_by_call_hint)
                    codeEditText.show()
                    additionalText.hide()
                    additionalTextPhone.hide()
                }
                IPhoneVerification.Method.SMS -> {
                    title.text = getString(R.string.verification_code_by_sms_title, viewModel.currentPhone.value?.fullNumber)
                    descriptionText.text = getString(R.string.verification_code_by_sms_warning)
                    codeEditText.hint = getString(R.string.verification_code_by_sms_hint)
                    codeEditText.show()
                    additionalText.hide()
                    additionalTextPhone.hide()
                }
                IPhoneVerification.Method.UNKNOWN -> {
                    Logger.exception(this, IllegalStateException("Unknown phone verification method"))
                }
                // Other methods (OUTGOING_CALL, none) leave the views as they are.
                else -> {}
            }
        }
    }

    private fun updateByPhone(phone: String?) {
        // Only additionalTextPhone is written, and it is visible only in the MOBILE_ID layout.
        binding?.additionalTextPhone?.text = phone
    }

    private fun updateByTimer(value: Int) {
        // The remaining value is passed as the format argument of verification_code_timer.
        binding?.timerText?.text = getString(R.string.verification_code_timer, value)
    }
}
