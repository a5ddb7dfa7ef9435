/*
 * While the controller reports reconnecting, shows a connecting title. It also hides and clears
 * the subtitle and resets the saved subtitle text.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.View

import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.extensions.safeGetString

internal fun ChatFragment.showReconnectingTitle() {
    if (chatController.isReconnecting) {
        lastSubtitleText = ""
        binding?.subtitle?.text = null
        binding?.subtitle?.visibility = View.GONE
        binding?.consultName?.visibility = View.VISIBLE
        binding?.consultName?.text = safeGetString(R.string.ecc_chat_title_connecting)
    }
}
