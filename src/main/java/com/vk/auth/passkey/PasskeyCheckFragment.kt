/*
 * Displays a passkey check screen whose title, subtitle and two optional buttons are driven by a
 * presenter built from the PasskeyCheckInfo stored in the fragment arguments. Button clicks and
 * method-selector results go to the presenter. The presenter calls back through updateContent,
 * showProgress and showMethodSelectorView. Views are bound in onCreateView before onViewCreated
 * attaches the presenter, so every callback finds initialized fields. Arguments must come from
 * createArgs, because both argument readers assert non-null on the same key.
 */
package com.vk.auth.passkey

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.common.R
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.verification.method_selection.impl.VerificationMethodSelectorImpl
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.core.extensions.setClickListener
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setVisible
import com.vk.stat.sak.scheme.SchemeStatSak
import unnamed.AuthProgressDialog
import unnamed.MethodSelectorArgs
import unnamed.MethodSelectorCallbacks
import unnamed.PasskeyCheckBasePresenter
import unnamed.PasskeyCheckView
import unnamed.ServiceLocator

internal class PasskeyCheckFragment : BaseAuthFragment<PasskeyCheckBasePresenter>(), PasskeyCheckView {

    companion object {
        /**
         * Shared key: createArgs writes the check info under it, and createPresenter and
         * showMethodSelectorView both read it back.
         */
        private const val ARG_CHECK_INFO = "passkey_check_info"

        fun createArgs(info: PasskeyCheckInfo): Bundle {
            return bundleOf(ARG_CHECK_INFO to info)
        }
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.OTHER

    private lateinit var progressDialog: AuthProgressDialog

    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var retryButton: Button
    private lateinit var alternativeButton: Button

    private val methodSelectorView = VerificationMethodSelectorImpl()

    /**
     * The lambdas read presenter only when a callback fires, so building this object at
     * construction time does not touch the presenter early.
     */
    private val selectorCallbacks = MethodSelectorCallbacks(
        onMethodSelected = { type -> presenter.onVerificationMethodSelected(type) },
        onCancel = { presenter.onMethodSelectorCancelled() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater parameter is shadowed by one obtained from the fragment's context, and only
        // this local one is used below.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.vk_auth_passkey_fragment, container, false)

        // A new dialog is created on every view creation and is released in onDetach.
        progressDialog = AuthProgressDialog(
            progressDialogSource = ServiceLocator.uiRouter().createProgressDialogSource(
                context = requireActivity(),
                isLight = false,
            )
        )

        val toolbar = view.findViewById<VkAuthToolbar>(R.id.toolbar)
        toolbar.setPicture(AuthLibBridge.toolbarPictureProvider().createPicture(requireContext()))
        setToolbar(toolbar)

        title = view.findViewById(R.id.passkey_failed_attempt_title)
        subtitle = view.findViewById(R.id.passkey_failed_attempt_subtitle)

        retryButton = view.findViewById<Button>(R.id.passkey_failed_attempt_retry).apply {
            setClickListener {
                presenter.onRetryClick()
            }
        }

        alternativeButton = view.findViewById<Button>(R.id.passkey_failed_attempt_restore_account).apply {
            setClickListener {
                presenter.onAlternativeClick()
            }
        }

        return view
    }

    /**
     * The presenter is told to detach before the dialog is released.
     */
    override fun onDetach() {
        super.onDetach()
        presenter.onDetach()
        progressDialog.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // attachView must come before onViewCreated so the presenter already has a view when it
        // starts pushing state.
        presenter.attachView(this)
        presenter.onViewCreated()
    }

    override fun showMethodSelectorView() {
        // API 33 and above use the typed getParcelable overload, and older versions use the
        // deprecated one. In both cases the !! throws if the arguments or the key are missing.
        val checkInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_CHECK_INFO, PasskeyCheckInfo::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<PasskeyCheckInfo>(ARG_CHECK_INFO)!!
        }
        val fragmentManager = requireActivity().supportFragmentManager

        // The login is passed unchanged.
        val args = MethodSelectorArgs(
            sid = checkInfo.sid,
            login = checkInfo.login,
            selectedMethod = VerificationMethodTypes.PASSKEY
        )

        // The selector receives PASSKEY as selectedMethod, and its choice or cancel is routed
        // through selectorCallbacks.
        methodSelectorView.show(fragmentManager, selectorCallbacks, args)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * Only the Failed state shows the buttons, with texts from that state. Any other state hides
     * both with setGone, so they take no layout space. For example, a Failed state sets both
     * button labels, and a later non-Failed state removes both buttons.
     */
    override fun updateContent(state: PasskeyCheckState) {
        title.text = getString(state.titleRes())
        subtitle.text = getString(state.subtitleRes())

        if (state is PasskeyCheckState.Failed) {
            retryButton.setVisible()
            retryButton.text = getString(state.retryTextRes())

            alternativeButton.setVisible()
            alternativeButton.text = getString(state.alternativeTextRes())
        } else {
            retryButton.setGone()
            alternativeButton.setGone()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so this needs an attached fragment
     * holding valid arguments.
     */
    override fun createPresenter(savedInstanceState: Bundle?): PasskeyCheckBasePresenter {
        val checkInfo: PasskeyCheckInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_CHECK_INFO, PasskeyCheckInfo::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<PasskeyCheckInfo>(ARG_CHECK_INFO)!!
        }

        return PasskeyCheckPresenter(
            checkInfo = checkInfo,
            context = requireActivity()
        )
    }

    /**
     * Lock requests from the base class are ignored, so the buttons stay clickable while progress
     * is shown.
     */
    override fun setUiLocked(locked: Boolean) {
        // do nothing
    }
}
