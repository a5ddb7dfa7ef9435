/*
 * Email step of password restore. The field is filled from the activity's
 * RestorePasswordViewModel, and the restore button sends the field's text to that view model. The
 * view model's screen state toggles between the form and a progress animation. The binding is held
 * only between onCreateView and onDestroyView, and every update goes through binding?.apply, so a
 * state change with no view does nothing.
 */
package ru.lorrevio.client.v3.ui.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3RestoreEmailBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordEmailFragmentPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * Password restore by e-mail: the address (prefilled from the view model) is sent with the
 * activity's [RestorePasswordViewModel]; the form hides while the request runs.
 */
class RestorePasswordEmailFragment : MvpSimpleFragment<IRestorePasswordEmailFragmentPresenter>(),
    IRestorePasswordEmailScreen {

    override val mediator: SupportV2Mediator = SupportV2Mediator()

    private val viewModel: RestorePasswordViewModel by lazy {
        extractViewModel(RestorePasswordViewModel::class.java, false)
    }

    private var binding: FragmentV3RestoreEmailBinding? = null

    override val title: String
        get() = getString(R.string.restore_password)

    override fun getViewModel(): IRestorePasswordViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentV3RestoreEmailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.apply {
            // Sets the field from emailValue each time the view is created.
            email.setText(viewModel.emailValue)
            // The address is sent exactly as typed, with no format check here.
            btnRestore.setOnClickListener { viewModel.restorePasswordByEmail(email.text.toString()) }
        }
        // Only LOADING is told apart. Every other state, error states included, shows the same
        // form as the idle state.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            binding?.apply {
                if (state == RestorePasswordViewModel.ScreenState.LOADING) {
                    contentGroup.hide()
                    pageProgress.progressAnim.show()
                } else {
                    pageProgress.progressAnim.hide()
                    contentGroup.show()
                }
            }
        }
    }

    /**
     * Clears the binding with the view, and the observer stops with viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        val TAG: String = RestorePasswordEmailFragment::class.java.simpleName

        fun newInstance(): RestorePasswordEmailFragment = RestorePasswordEmailFragment()
    }
}
