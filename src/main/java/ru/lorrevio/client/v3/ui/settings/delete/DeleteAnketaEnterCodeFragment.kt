/*
 * Shows the confirmation-code step of profile deletion and reflects a shared flow view model.
 * Button taps go to the presenter, which checks or requests a code, or to the view model, which
 * restarts the flow. Three LiveData streams drive the UI: a block flag swaps the get-code button
 * for a countdown message, the interval value updates that countdown text, and the verification
 * state toggles the input, the delete button and the error display. Every view access goes through
 * the nullable binding, so callbacks that arrive after the view is destroyed do nothing.
 */
package ru.lorrevio.client.v3.ui.settings.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3DeleteAnketaEnterCodeBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.DeleteAnketaFlowViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel.VerifyCodeState.ENTER_CODE
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel.VerifyCodeState.ENTER_CODE_AGAIN
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel.VerifyCodeState.ERROR_CODE_REQUIRED
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel.VerifyCodeState.ERROR_INCORRECT_CODE
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel.VerifyCodeState.WAITING
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeleteAnketaEnterCodeViewPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.IDeleteAnketaEnterCodeView
import unnamed.KeyboardUtils

/**
 * Screen for entering the confirmation code to delete the profile.
 */
class DeleteAnketaEnterCodeFragment : MvpSimpleFragment<IDeleteAnketaEnterCodeViewPresenter>(), IDeleteAnketaEnterCodeView {

    companion object {
        private val TAG = DeleteAnketaEnterCodeFragment::class.java.simpleName
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Clearing it in onDestroyView avoids
     * holding views after they are torn down.
     */
    private var binding: FragmentV3DeleteAnketaEnterCodeBinding? = null

    override val viewModel: IDeleteAnketaFlowViewModel by lazy {
        extractViewModel(DeleteAnketaFlowViewModel::class.java, forFragment = true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentV3DeleteAnketaEnterCodeBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        toolbar?.let { toolbar ->
            toolbar.setNavigationOnClickListener {
                // The keyboard is hidden before leaving, because closeFragment restarts the flow
                // instead of removing this fragment directly.
                hideSoftKeyboard()
                closeFragment()
            }
        }

        binding?.apply {
            titleL.title.text = getString(R.string.delete_profile_title)
            descriptionL.description.text = getString(R.string.delete_profile_confirm_hint)

            cancelDeletion.setOnClickListener {
                viewModel.restartFlow()
                hideSoftKeyboard()
            }
            deleteButton.setOnClickListener {
                // Sends the typed code for checking. The outcome reaches the screen only through
                // codeVerificationState, not as a return value.
                presenter.checkCode(code.value.toString())
                hideSoftKeyboard()
            }
            getCode.setOnClickListener {
                presenter.requestCode()
            }
        }

        viewModel.blockedByCodeInterval.observe(asLifecycle()) {
            // A null value counts as not blocked, so the get-code button is shown.
            onBlockedByTimeout(it == true)
        }

        viewModel.codeVerificationState.observe(asLifecycle()) {
            updateByVerificationState(it)
        }

        viewModel.requestCodeInterval.observe(asLifecycle()) {
            // A null interval is skipped, and the last countdown text stays on screen.
            it?.let {
                onCodeTimerChanged(it)
            }
        }

    }

    private fun hideSoftKeyboard() {
        binding?.apply {
            KeyboardUtils.hideKeyboard(root.context, code.windowToken)
        }
    }

    private fun onBlockedByTimeout(
        isBlocked: Boolean
    ) {
        binding?.apply {
            if (isBlocked) {
                // The countdown message and the get-code button are mutually exclusive: exactly
                // one of them is visible.
                timerMessage.show()
                getCode.hide()
            } else {
                timerMessage.hide()
                getCode.show()
            }
        }
    }

    private fun onCodeTimerChanged(seconds: Int) {
        // The total seconds are split into a zero-padded m:s pair. For example, 125 gives minutes
        // 2 and seconds 5, shown as "02:05". Minutes are not capped, so 6000 gives "100:00".
        val minutes = seconds / 60
        // This local shadows the parameter and holds only the remainder under a minute.
        val seconds = seconds - (minutes * 60)

        val minutesText = if (minutes < 10) "0" + minutes else minutes.toString()
        val secondsText = if (seconds < 10) "0" + seconds else seconds.toString()

        binding?.timerMessage?.text = getString(R.string.delete_profile_validation_expiration_seconds_message, "$minutesText:$secondsText")
    }

    private fun updateByVerificationState(state: IDeleteAnketaFlowViewModel.VerifyCodeState) {
        binding?.apply {
            when (state) {

                // This is the fresh-entry state, so any previous error text and error styling are
                // cleared.
                ENTER_CODE -> {
                    errorText.hide()
                    code.isEnabled = true
                    deleteButton.isEnabled = true
                    code.setErrorState(false)
                }

                WAITING -> {
                    errorText.hide()
                    // Input and deletion stay disabled for as long as this state lasts, which
                    // blocks resubmission.
                    code.isEnabled = false
                    deleteButton.isEnabled = false
                    code.setErrorState(false)
                }

                ENTER_CODE_AGAIN -> {
                    // Input is re-enabled, but the error text and error styling are left as they
                    // were.
                    code.isEnabled = true
                    deleteButton.isEnabled = true
                }

                ERROR_INCORRECT_CODE -> {
                    // The wrong-code and missing-code cases differ only in the message shown. Both
                    // highlight the field and keep input enabled for a retry.
                    errorText.setText(R.string.delete_profile_validation_label_non_correct)
                    errorText.show()
                    code.setErrorState(true)
                    code.isEnabled = true
                    deleteButton.isEnabled = true
                }

                ERROR_CODE_REQUIRED -> {
                    errorText.setText(R.string.delete_profile_validation_enter_code)
                    errorText.show()
                    code.setErrorState(true)
                    code.isEnabled = true
                    deleteButton.isEnabled = true
                }

                else -> { }
            }
        }
    }

    override fun closeFragment() {
        // Closing the screen resets the shared flow, and the view model decides which step to show
        // next.
        viewModel.restartFlow()
    }
}
