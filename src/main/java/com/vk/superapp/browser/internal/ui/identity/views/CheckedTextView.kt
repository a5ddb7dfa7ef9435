package com.vk.superapp.browser.internal.ui.identity.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.vk.core.util.Screen

/** A row of the identity screens' choice lists: a text with a check mark at its end when chosen. */
class CheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        minHeight = Screen.dp(48)
        setPadding(Screen.dp(16), 0, Screen.dp(16), 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    fun setText(text: String, checked: Boolean) {
        this.text = text
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (checked) android.R.drawable.checkbox_on_background else 0, 0)
    }
}
