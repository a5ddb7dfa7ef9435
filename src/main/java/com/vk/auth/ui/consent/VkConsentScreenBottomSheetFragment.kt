package com.vk.auth.ui.consent

import android.app.Dialog
import android.os.Bundle
import android.text.util.Linkify
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.vk.auth.modal.base.ModalAuthInfo
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.util.Screen

/**
 * The data of the account that a service outside VK asks for, one line each, and the address of the service's
 * terms where it has one.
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
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(Screen.dp(16), Screen.dp(16), Screen.dp(16), Screen.dp(16))
        }
        info.scopes.forEach { scope ->
            content.addView(TextView(requireContext()).apply { text = scope.title })
        }
        args.getString("termsUrl")?.let { termsUrl ->
            content.addView(TextView(requireContext()).apply {
                text = termsUrl
                Linkify.addLinks(this, Linkify.WEB_URLS)
            })
        }
        setCustomView(content)
        return super.onCreateDialog(savedInstanceState)
    }
}
