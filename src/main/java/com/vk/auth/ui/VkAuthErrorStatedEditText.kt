package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.vk.auth.common.R

/** A field of the sign-in screens that shows an error by its frame. */
class VkAuthErrorStatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    init {
        setErrorState(false)
    }

    fun setErrorState(isError: Boolean) {
        setBackgroundResource(if (isError) R.drawable.vk_auth_bg_edittext_error else R.drawable.vk_auth_bg_edittext_stated)
    }
}
