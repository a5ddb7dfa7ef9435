// Stand-in for the VK kit's static timer view (the kit's browser is not served): shows the time an
// offer has left, as hours, minutes and seconds, without counting down.
package com.vk.superapp.browser.internal.ui.time

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import unnamed.PersonalDiscount

class StaticTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun bind(timer: PersonalDiscount.Timer) {
        val seconds = timer.secondsLeft.coerceAtLeast(0)
        text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
