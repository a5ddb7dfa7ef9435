/*
 * Shows the concrete bottom-sheet password-check screen. It supplies its layout to the base class,
 * then after the base binding it wires the exit and forgot-password actions and resizes the error
 * image and retry button.
 */
package com.vk.auth.ui.checkaccess

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.vk.auth.common.R
import com.vk.auth.ui.VkAuthTextView
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.setOffset
import com.vk.core.util.Screen

class PasswordCheckBottomSheetFragment : BasePasswordCheckFragment() {
    /**
     * This layout must contain every view id that the base class looks up.
     */
    override var layoutId: Int = R.layout.vk_check_password_bottomsheet_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called first so that presenter, errorImage and retryBtn are bound before this method
        // uses them.
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<VkAuthTextView>(R.id.toolbar_title)
        val divider = view.findViewById<View>(R.id.divider)

        val exitButton = view.findViewById<ImageView>(R.id.check_password_navigation_icon)
        exitButton.setOnClickListener {
            // screenSucceeded stays false here, so onDestroy reports a cancellation after this
            // dismiss.
            AuthUtils.onExit(it.context)
            dialog?.dismiss()
        }

        val forgetPassword = view.findViewById<VkAuthTextView>(R.id.forget_password)
        forgetPassword.setOnClickListener {
            presenter.forgotPassword()
        }

        errorImage.setOffset(errorImageOffset)
        // Replaces the button's layout params with full width and a fixed retryButtonHeight.
        retryBtn.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, retryButtonHeight)
    }

    companion object {
        /**
         * Converted from dp to pixels once through Screen.dp.
         */
        private val errorImageOffset = Screen.dp(0)
        private val retryButtonHeight = Screen.dp(44)
    }
}
