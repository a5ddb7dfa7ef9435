/*
 * Code-entry step of password restore. It sends the typed code, together with the phone kept in
 * the view model, for checking. The view model's screen state switches it between the form, a
 * progress animation and an error page. The binding exists only from onCreateView to
 * onDestroyView, and every handler goes through binding?.apply, so a late state change or
 * countdown tick after the view is gone does nothing. The presenter's countdown reaches the
 * confirm button through updateConfirmBtnState.
 */
package ru.lorrevio.client.v3.ui.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3RestoreCodeBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCodeFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordCodeScreen
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * The code sent to the phone: the entered code is checked for the activity's phone; the confirm
 * button waits out the presenter's countdown ([updateConfirmBtnState]).
 */
class RestorePasswordCodeFragment : MvpSimpleFragment<IRestorePasswordCodeFragmentPresenter>(),
    IRestorePasswordCodeScreen {

    override val mediator: SupportV2Mediator = SupportV2Mediator()

    /**
     * Looked up once, on first use, and kept. getViewModel returns this same instance.
     */
    private val viewModel: RestorePasswordViewModel by lazy {
        extractViewModel(RestorePasswordViewModel::class.java, false)
    }

    private var binding: FragmentV3RestoreCodeBinding? = null

    override val title: String
        get() = getString(R.string.restore_password)

    override fun getViewModel(): IRestorePasswordViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentV3RestoreCodeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.apply {
            button.setOnClickListener {
                // The code text is sent exactly as typed, with no check here.
                viewModel.verifySmsCode(code.value.toString(), viewModel.phoneValue)
            }
            // Back to the code form after a failed check.
            pageError.errorRetryButton.setOnClickListener {
                pageError.pageError.hide()
                container.show()
            }
        }
        // LOADING shows only the progress animation, and FAIL shows only the error page.
        // FORMAT_ERROR hides the progress, shows the form and marks the code field, but leaves the
        // error page as it was. Any other state, success included, falls to else and shows the
        // bare form.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            binding?.apply {
                when (state) {
                    RestorePasswordViewModel.ScreenState.LOADING -> {
                        container.hide()
                        pageError.pageError.hide()
                        pageProgress.progressAnim.show()
                    }
                    RestorePasswordViewModel.ScreenState.FORMAT_ERROR -> {
                        pageProgress.progressAnim.hide()
                        container.show()
                        code.setErrorState(true)
                    }
                    RestorePasswordViewModel.ScreenState.FAIL -> {
                        pageProgress.progressAnim.hide()
                        container.hide()
                        pageError.pageError.show()
                    }
                    else -> {
                        pageProgress.progressAnim.hide()
                        pageError.pageError.hide()
                        container.show()
                    }
                }
            }
        }
    }

    /**
     * The button is enabled only while isValidNow is true. While the countdown runs, timeToBeValid
     * fills the placeholder of restore_code_confirm_in, so 30 puts 30 into that label. With no
     * view this does nothing.
     */
    override fun updateConfirmBtnState(isValidNow: Boolean, timeToBeValid: Int) {
        binding?.button?.apply {
            isEnabled = isValidNow
            text = if (isValidNow) {
                getString(R.string.restore_code_confirm)
            } else {
                getString(R.string.restore_code_confirm_in, timeToBeValid)
            }
        }
    }

    /**
     * Drops the binding along with the view. The screen-state observer is tied to
     * viewLifecycleOwner and stops with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        val TAG: String = RestorePasswordCodeFragment::class.java.simpleName

        fun newInstance(): RestorePasswordCodeFragment = RestorePasswordCodeFragment()
    }
}
