/*
 * Inflates a progress layout into this FrameLayout and exposes one setter for its bar.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.lorrevio.client.databinding.ContactDeleteProgressBinding

class ContactDeleteProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ContactDeleteProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Writes the value straight into the inflated bar with no conversion, so its meaning as a
     * percent depends on the bar's maximum.
     */
    fun setProgress(percent: Int) {
        binding.progress.progress = percent
    }

}
