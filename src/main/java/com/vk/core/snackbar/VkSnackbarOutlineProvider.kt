package com.vk.core.snackbar

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.vk.core.util.Screen

/** The snackbar's rounded outline, which its elevation shadow follows. */
internal class VkSnackbarOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, Screen.dp(8).toFloat())
    }
}
