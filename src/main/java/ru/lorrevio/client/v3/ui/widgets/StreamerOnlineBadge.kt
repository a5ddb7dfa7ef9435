/*
 * A view that inflates its badge layout into itself when constructed and starts the icon's
 * animation right away if the icon drawable is an animated vector.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.lorrevio.client.databinding.StreamerOnlineBadgeBinding

class StreamerOnlineBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = StreamerOnlineBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Any other drawable type is left static, with no error.
     */
    init {
        (binding.streamerOnlineIcon.drawable as? AnimatedVectorDrawable)?.start()
    }
}
