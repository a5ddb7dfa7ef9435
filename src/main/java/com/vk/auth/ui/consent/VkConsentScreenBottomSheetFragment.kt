package com.vk.auth.ui.consent

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.vk.auth.main.LegalInfoOpenerDelegate
import com.vk.auth.modal.base.ModalAuthInfo
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.util.Screen

/**
 * The consent screen as a sheet: the data of the account that a service outside VK asks for, in the
 * [VkConsentView], with the links to the service's terms and privacy policy (its callers hand in no name or
 * picture of the service, so the view shows none).
 */
class VkConsentScreenBottomSheetFragment : ModalBottomSheet() {

    companion object {
        fun newInstance(info: ModalAuthInfo.ConsentScreenInfo, termsUrl: String?): VkConsentScreenBottomSheetFragment =
            VkConsentScreenBottomSheetFragment().apply {
                arguments = bundleOf("info" to info, "termsUrl" to termsUrl)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val info = args.getParcelable<ModalAuthInfo.ConsentScreenInfo>("info")!!
        val termsUrl = args.getString("termsUrl")
        val consentView = VkConsentView(requireContext()).apply {
            setPadding(Screen.dp(16), Screen.dp(16), Screen.dp(16), Screen.dp(16))
            setLegalInfoOpenerDelegate(
                LegalInfoOpenerDelegate(requireContext()).apply { setLegalLinks(termsUrl, info.policyUrl) }
            )
            setConsentData(
                VkConsentScreenContract.Data.create(
                    serviceName = "",
                    image = ConsentImage.Url(null, isCircle = true),
                    scopesProvider = { info.scopes.map { it.title } },
                    termsLinkProvider = { termsUrl },
                    privacyPolicyLinkProvider = { info.policyUrl },
                )
            )
        }
        setCustomView(consentView)
        return super.onCreateDialog(savedInstanceState)
    }
}
