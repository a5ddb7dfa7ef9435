/*
 * Inflates a badge layout and attaches it to this FrameLayout at construction; the view adds no
 * behavior beyond holding the binding.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.lorrevio.client.databinding.ContactRequestBadgeBinding

class ContactRequestBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ContactRequestBadgeBinding.inflate(LayoutInflater.from(context), this, true)
}
