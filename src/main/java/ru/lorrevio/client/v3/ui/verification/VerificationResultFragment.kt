/*
 * Shown once verification has succeeded; it displays the result and either closes or shows a
 * confirmation dialog, as the view model decides. newInstance puts two flags in the arguments. One
 * says whether verification was by phone and picks the description text; the other says whether
 * the flow is blocking and is passed only to the view model. The view model's close stream is
 * reported to the shared navigation view model. Its showPasswordSentDialog stream opens a dialog
 * that requests a photo upload and then tells the view model the dialog was acknowledged.
 */
package ru.lorrevio.client.v3.ui.verification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import ru.mail.love.R
import ru.lorrevio.client.databinding.VerificationResultFragmentBinding
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationResultViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment

class VerificationResultFragment : MvpFragment() {

    private var binding: VerificationResultFragmentBinding? = null

    /**
     * Must be assigned before the dialog's positive button is pressed, or reading it throws.
     */
    lateinit var photoUploadInteractor: PhotoUploadAbTestInteractor

    private val viewModel: VerificationResultViewModel by lazy {
        extractViewModel(VerificationResultViewModel::class.java)
    }

    private val navigationViewModel: VerificationNavigationViewModel by lazy {
        extractViewModel(VerificationNavigationViewModel::class.java, false)
    }

    override val title: String get() = getString(R.string.verification_title)

    /**
     * The toolbar's navigation button calls the same handler as the OK button, so both ways out of
     * the screen behave alike.
     */
    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.setNavigationOnClickListener {
            viewModel.onOkClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return VerificationResultFragmentBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the flag defaults to false.
        viewModel.initIfNeed(
            arguments?.getBoolean(ARG_IS_BLOCKING) ?: false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here so that the overridden navigation listener is installed once the view
        // exists.
        initToolbar(view)
        // Bundle.getBoolean returns false for an absent key, so a missing flag selects the social
        // text; only null arguments give an empty description.
        val resultString = when (arguments?.getBoolean(ARG_BY_PHONE)) {
            true -> getString(R.string.verification_result_success)
            false -> getString(R.string.verification_result_success_social)
            else -> ""
        }
        binding?.description?.setText(resultString)
        binding?.btnOk?.setOnClickListener { viewModel.onOkClicked() }

        viewModel.close.observe(asLifecycle()) { navigationViewModel.onResultFragmentClosed() }
        viewModel.showPasswordSentDialog.observe(asLifecycle()) {
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.realstatus_success_dialog_title)
                .setMessage(R.string.realstatus_success_dialog_description)
                .setPositiveButton(R.string.realstatus_success_dialog_confirm_button) { _: DialogInterface, _: Int ->
                    photoUploadInteractor.requestPhotoUploadOnVerificationFinished(this)
                    viewModel.onPasswordSentOkClicked()
                }
                .setCancelable(false)
                .create()

            // getButton returns a button only once the dialog is shown. Clearing selection and
            // focus here stops the positive button from appearing preselected.
            dialog.setOnShowListener {
                val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                button.isSelected = false
                button.isFocusable = false
            }

            dialog.show()
        }
    }

    override fun bindPresenterWithLifecycle() {
    }

    override fun unbindPresenterFromLifecycle() {
    }

    companion object {
        private val TAG: String = VerificationResultFragment::class.java.simpleName
        private const val ARG_BY_PHONE = "ARG_BY_PHONE"
        private const val ARG_IS_BLOCKING = "ARG_IS_BLOCKING"
        val tag: String
            get() = TAG
        /**
         * For example, newInstance(true, false) shows the phone success text and initialises the
         * view model as non-blocking.
         */
        fun newInstance(verifiedByPhone: Boolean, isBlocking: Boolean): VerificationResultFragment {
            val bundle = Bundle().apply {
                putBoolean(ARG_BY_PHONE, verifiedByPhone)
                putBoolean(ARG_IS_BLOCKING, isBlocking)
            }
            val fragment = VerificationResultFragment().apply {
                arguments = bundle
            }
            return fragment
        }
    }
}
