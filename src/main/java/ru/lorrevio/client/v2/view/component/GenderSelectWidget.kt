package ru.lorrevio.client.v2.view.component

import android.content.Context
import android.util.AttributeSet

/**
 * Settings widget for the gender sought. A tap on its text reaches the click listener that the screen
 * sets on the widget.
 */
class GenderSelectWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWidget(context, attrs) {

    /** Genders by the codes that the settings carry. */
    enum class Gender(val code: String) {
        MALE("M"),
        FEMALE("F");

        companion object {
            /** The gender of [code], or null for a code of none or both. */
            @JvmStatic
            fun get(code: String?): Gender? = values().firstOrNull { it.code == code }
        }
    }

    override fun onAction() {
        performClick()
    }
}
