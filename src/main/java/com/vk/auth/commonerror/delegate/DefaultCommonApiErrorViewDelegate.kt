/*
 * The context is held for as long as the delegate lives, and each message is shown as a long
 * toast.
 */
package com.vk.auth.commonerror.delegate

import android.content.Context
import android.widget.Toast
import unnamed.CommonApiErrorViewDelegate

/** Shows an error's message as a toast. */
class DefaultCommonApiErrorViewDelegate(private val context: Context) : CommonApiErrorViewDelegate {

    override fun showErrorMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
