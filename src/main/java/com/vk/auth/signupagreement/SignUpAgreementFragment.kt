/*
 * Shows the sign-up agreement screen. The isAccountExisting flag comes from the arguments built by
 * createArguments and is read in onCreate. That flag picks the title and subtitle texts and
 * decides whether the legal notes get a terms controller or are hidden. The continue button
 * forwards clicks to the presenter. The terms controller is created in onViewCreated and released
 * in onDestroyView, so it follows the view's lifecycle rather than the fragment's.
 */
package com.vk.auth.signupagreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.common.R
import com.vk.auth.main.TermsTextDelegate
import com.vk.auth.terms.TermsControllerNew
import com.vk.core.extensions.hide
import com.vk.core.extensions.setOnClick
import com.vk.core.ui.design.palette.R.attr
import unnamed.ColorResolver
import unnamed.SignUpAgreementPresenter
import unnamed.SignUpAgreementPresenterImpl

internal class SignUpAgreementFragment : BaseAuthFragment<SignUpAgreementPresenter>() {

    /**
     * Created lazily, the first time the terms-text callback passed to TermsControllerNew runs.
     */
    private val termsTextDelegate by lazy { TermsTextDelegate.create() }
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var legalNotesView: TextView
    private var isAccountExisting: Boolean = false
    /**
     * Stays null when the account already exists, and then onDestroyView has nothing to release.
     */
    private var termsController: TermsControllerNew? = null

    override fun createPresenter(savedInstanceState: Bundle?): SignUpAgreementPresenter =
        SignUpAgreementPresenterImpl(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments default to false, which selects the "create" texts and shows the
        // terms.
        isAccountExisting = arguments?.getBoolean(KEY_IS_ACCOUNT_EXISTING) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return makeScrollable(
            inflater = inflater,
            container = container,
            layoutId = R.layout.vk_sign_up_agreement_fragment
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field is not reset to null afterwards. A recreated view gets a new controller only
        // when the account does not exist.
        termsController?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, when isAccountExisting is true this picks the sign-in title, the subtitle
        // below picks the sign-in subtitle, and the legal notes are hidden.
        val titleTextId = if (!isAccountExisting) {
            R.string.vk_sign_up_agreement_fragment_create_title
        } else {
            R.string.vk_sign_up_agreement_fragment_sign_in_title
        }
        view.findViewById<TextView>(R.id.sign_up_agreement_title).setText(titleTextId)

        val subtitleTextId = if (!isAccountExisting) {
            R.string.vk_sign_up_agreement_fragment_create_subtitle
        } else {
            R.string.vk_sign_up_agreement_fragment_sign_in_subtitle
        }
        view.findViewById<TextView>(R.id.sign_up_agreement_subtitle).setText(subtitleTextId)

        legalNotesView = view.findViewById(R.id.sign_up_agreement_legal_notes)
        if (!isAccountExisting) {
            // The continue button's label is passed in so the terms text can refer to it, and it
            // falls back to an empty string when there is no button. The text colour is resolved
            // from the vk_text_subhead attribute.
            termsController = TermsControllerNew(
                presenter,
                legalNotesView,
                getContinueButton()?.text?.toString() ?: "",
                false,
                ColorResolver.getAttrColor(requireContext(), attr.vk_text_subhead),
                { buttonText ->
                    termsTextDelegate.createTermsText(requireContext(), buttonText)
                }
            )
        } else {
            legalNotesView.hide()
        }

        // When getContinueButton returns null, no click handler is attached.
        getContinueButton()?.setOnClick {
            presenter.onContinueClicked()
        }
    }

    /**
     * Locking is ignored, so the screen stays interactive while the presenter works.
     */
    override fun setUiLocked(locked: Boolean) {
        // nothing
    }

    companion object {
        const val KEY = "SIGN_UP_AGREEMENT_KEY"
        private const val KEY_IS_ACCOUNT_EXISTING = "isAccountExisting"

        /**
         * Only isAccountExisting goes into the bundle, so isRequired never reaches this fragment.
         */
        fun createArguments(signUpAgreementInfo: SignUpAgreementInfo) = Bundle().apply {
            putBoolean(KEY_IS_ACCOUNT_EXISTING, signUpAgreementInfo.isAccountExisting)
        }
    }
}
