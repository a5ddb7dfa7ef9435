package com.vk.superapp.core.ui

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A progress dialog that covers a screen while its request runs; the user cannot close it. */
class VkAndroidDialog(context: Context) {

    private val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
