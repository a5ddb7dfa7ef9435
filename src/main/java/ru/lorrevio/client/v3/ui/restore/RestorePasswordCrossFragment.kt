/*
 * Shows the cross-check step of password restore and passes the user's tap to the shared
 * RestorePasswordViewModel. The restore button chooses the email or the phone request from the
 * EXTRA_TYPE argument. The explanatory text carries two tappable links that open web pages. The
 * fragment observes the view model's screenState for as long as its view exists: LOADING swaps the
 * content group for a progress animation, and every other state swaps them back. The view binding
 * exists only between onCreateView and onDestroyView, so each later access goes through a null
 * check.
 */
package ru.lorrevio.client.v3.ui.restore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RestoreCrossEmailBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.setResLinks
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordCrossFragmentPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator

/**
 * Implements the screen interface through getViewModel and title, but its restore actions call the
 * view model directly rather than the presenter.
 */
class RestorePasswordCrossFragment(

) : MvpSimpleFragment<IRestorePasswordCrossFragmentPresenter>(),
    IRestorePasswordEmailScreen {

    override val mediator: SupportV2Mediator = SupportV2Mediator()

    /**
     * Obtained on first access, which happens in bindViewModel during onViewCreated; the button
     * listener and getViewModel then reuse that same instance.
     */
    private val viewModel: RestorePasswordViewModel by lazy {
        extractViewModel(RestorePasswordViewModel::class.java, false)
    }

    override fun getViewModel(): IRestorePasswordViewModel = viewModel

    private var binding: FragmentV3RestoreCrossEmailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV3RestoreCrossEmailBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()

        initToolbar(view)

        binding?.crossBtnRestore?.setOnClickListener {
            // Only an argument equal to ScreenType.EMAIL takes the email path; missing arguments
            // or any other value fall through to the phone request without a cross check.
            if (arguments?.getSerializable(EXTRA_TYPE) == RestorePasswordViewModel.ScreenType.EMAIL) {
                viewModel.restorePasswordByEmailCross()
            } else {
                viewModel.restorePasswordByPhoneWithoutCrossCheck()
            }
        }

        binding?.apply {
            crossText.setResLinks(getString(R.string.restore_cross_text), arrayOf(R.string.restore_cross_link1, R.string.restore_cross_link2), {
                var url = ""
                // The callback receives the resource id of the tapped link, one of the two ids
                // passed in the array above, and each id maps to its own page.
                when (it) {
                    R.string.restore_cross_link1 -> url = "https://dating.example/rating/"
                    R.string.restore_cross_link2 -> url = "https://touch.webpost.example/passremind"
                }
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                // Started through the host activity, so nothing opens if the fragment is no longer
                // attached.
                activity?.startActivity(intent)
            })
        }
    }

    override val title: String
        get() = getString(R.string.restore_password)

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the destroyed view hierarchy is not held; the state callbacks use binding?
        // and do nothing until a new view is created.
        binding = null
    }

    companion object {
        val TAG = RestorePasswordCrossFragment::class.java.simpleName
        /**
         * Derived from the success fragment's name plus a suffix, so the two fragments never read
         * each other's argument.
         */
        val EXTRA_TYPE = RestorePasswordSuccessFragment::class.java.simpleName + "_type"
    }

    private fun bindViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a newly
        // created view receives the latest state again.
        viewModel.screenState.observe(viewLifecycleOwner, { showState(it) })
    }

    private fun showState(state: RestorePasswordViewModel.ScreenState?) {
        state?.let {
            when (state) {
                RestorePasswordViewModel.ScreenState.LOADING -> showLoading()
                // FORMAT_ERROR and the else branch render the same way: content visible, progress
                // hidden.
                RestorePasswordViewModel.ScreenState.FORMAT_ERROR -> showFormatError()
                else -> showError()
            }
        }
    }

    private fun showLoading() {
        binding?.apply {
            crossContentGroup.hide()
            pageProgress.progressAnim.show() }
    }

    private fun showError() {
        binding?.apply {
            crossContentGroup.show()
            pageProgress.progressAnim.hide()
        }
    }

    private fun showFormatError() {
        binding?.apply {
            crossContentGroup.show()
            pageProgress.progressAnim.hide()
        }
    }
}
