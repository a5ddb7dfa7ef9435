package com.vk.auth.main

import android.content.Context
import android.text.Html
import com.vk.auth.common.R

/** Makes the text of the terms that the sign-in screens show under their button, with its two links. */
class TermsTextDelegate private constructor() {

    /** The terms as accepted by pressing the button [buttonText]; the links are `terms` and `privacy`. */
    fun createTermsText(context: Context, buttonText: String): CharSequence =
        Html.fromHtml(context.getString(R.string.vk_auth_terms_text, Html.escapeHtml(buttonText)), Html.FROM_HTML_MODE_LEGACY)

    companion object {
        fun create(): TermsTextDelegate = TermsTextDelegate()
    }
}
