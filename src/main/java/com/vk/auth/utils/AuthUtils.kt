package com.vk.auth.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.vk.core.extensions.findActivity

/** Helpers of the sign-in screens. */
object AuthUtils {
    /** Converts density-independent pixels to pixels of the device's screen. */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Leaving a sign-in screen: the keyboard that its fields opened is closed. */
    fun onExit(context: Context) {
        val activity = context.findActivity() ?: return
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A password field: its text is hidden, in the same typeface as the screen's other fields. */
    fun preparePasswordField(field: EditText) {
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        field.typeface = Typeface.DEFAULT
    }
}
