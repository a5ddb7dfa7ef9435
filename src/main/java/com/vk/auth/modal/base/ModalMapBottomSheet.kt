/*
 * Shows, in a bottom sheet, where a sign-in that waits for consent comes from. newInstance puts
 * its six values into the fragment's arguments, and onCreateDialog reads back the place and the ip
 * address into a padded TextView, which becomes the sheet's custom view.
 */
package com.vk.auth.modal.base

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.util.Screen

/** Where a sign-in that waits for the user's consent comes from: the place and the address of the device that asks. */
internal class ModalMapBottomSheet : ModalBottomSheet() {

    companion object {
        fun newInstance(
            ipAddress: String,
            locationName: String,
            mapUrl: String,
            isQr: Boolean,
            authId: String,
            appId: String,
        ): ModalMapBottomSheet = ModalMapBottomSheet().apply {
            arguments = bundleOf(
                "ipAddress" to ipAddress,
                "locationName" to locationName,
                "mapUrl" to mapUrl,
                "isQr" to isQr,
                "authId" to authId,
                "appId" to appId,
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val text = TextView(requireContext()).apply {
            text = listOfNotNull(args.getString("locationName"), args.getString("ipAddress")).joinToString("\n")
            setPadding(Screen.dp(16), Screen.dp(16), Screen.dp(16), Screen.dp(16))
        }
        setCustomView(text)
        return super.onCreateDialog(savedInstanceState)
    }
}
