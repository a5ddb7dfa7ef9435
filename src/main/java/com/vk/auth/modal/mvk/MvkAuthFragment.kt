/*
 * Shows this flow's modal auth confirmation as a bottom sheet, driven by an MvkAuthPresenterImpl
 * that it creates. Its ModalAuthInfo travels in the arguments bundle under "info", written by
 * create and read by getInitData. To open a browser app it launches the package; if that throws,
 * it logs a funnel event and shows an alert. Both cancelling and closeModal call
 * finishActivityIfRequired.
 */
package com.vk.auth.modal.mvk

import android.content.Context
import android.os.Bundle
import com.vk.auth.common.R
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.modal.base.ModalAuthBottomSheet
import com.vk.auth.modal.base.ModalAuthInfo
import com.vk.auth.modal.base.QrExperimentHelper
import com.vk.auth.utils.AlertDialogCreatorUtils
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak
import unnamed.CommonApiErrorViewDelegate
import unnamed.ModalAuthView
import unnamed.MvkAuthPresenterBase
import unnamed.MvkAuthPresenterImpl
import unnamed.MvkAuthView

internal class MvkAuthFragment : ModalAuthBottomSheet<MvkAuthPresenterBase<*>>(), MvkAuthView {

    companion object {
        fun create(authInfo: ModalAuthInfo): MvkAuthFragment {
            return MvkAuthFragment().apply {
                // The key must match the one in getInitData, which throws if the argument is
                // missing.
                arguments = Bundle(1).apply { putParcelable("info", authInfo) }
            }
        }
    }

    init {
        setOnCancelListener {
            finishActivityIfRequired()
        }
    }

    override fun redirectToBrowserApp(browserPackage: String) {
        val launchIntentForPackage = requireContext().packageManager.getLaunchIntentForPackage(browserPackage)
        // Any exception from launching falls back to the dialog, and the finally block then closes
        // the modal in both cases, after the dialog has been requested.
        try {
            requireContext().startActivity(launchIntentForPackage)
        } catch (ignored: Exception) {
            showGoToBrowserDialog()
        } finally {
            closeModal()
        }
    }

    override fun showGoToBrowserDialog() {
        // Reports the fallback with the session id, screen, a possibly null policy URL and whether
        // account selection is enabled, before the alert is shown.
        RegistrationFunnel.trackBrowserFallback(
            getInitData().sessionId,
            getEventScreen(),
            getInitData().consentScreenInfo?.policyUrl,
            QrExperimentHelper().isAccountSelectionEnabled()
        )
        AlertDialogCreatorUtils.showAlertDialog(
            requireContext(),
            R.string.vk_mvk_auth_success_title,
            R.string.vk_mvk_auth_success_message,
            R.string.vk_ok
        )
    }

    override fun titleRes(): Int {
        return R.string.vk_mvk_auth_title
    }

    override fun createPresenter(context: Context, view: ModalAuthView): MvkAuthPresenterBase<*> {
        return MvkAuthPresenterImpl(context, this)
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen {
        return SchemeStatSak.EventScreen.ENTRY_ASK_CONFIRM
    }

    override fun getInitData(): ModalAuthInfo {
        // The !! throws if the fragment was built without the arguments that create sets.
        return arguments?.getParcelable<ModalAuthInfo>("info")!!
    }

    override fun closeModal() {
        super.closeModal()
        finishActivityIfRequired()
    }

    override fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate {
        return DefaultCommonApiErrorViewDelegate(requireContext())
    }
}
