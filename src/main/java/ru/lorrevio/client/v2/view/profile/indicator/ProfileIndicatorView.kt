/*
 * Shows a round indicator image in a row: its end margin depends on whether it is the last one,
 * while the color and icon setters act on the inflated image view.
 */
package ru.lorrevio.client.v2.view.profile.indicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.lorrevio.client.databinding.ProfileIndicatorBinding
import ru.lorrevio.client.v2.view.dpToPx
import com.vk.core.extensions.resolveColor

class ProfileIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var last: Boolean = false
        set(value) {
            field = value
            updateMarginEnd()
        }

    private val binding: ProfileIndicatorBinding =
        ProfileIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured once at construction. It is null when the image background is not a
     * GradientDrawable, and after setJustIcon replaces the background it still refers to the old
     * drawable.
     */
    private val circleBackground = binding.image.background as? GradientDrawable

    /**
     * Only FrameLayout.LayoutParams get the margin; other params are reassigned unchanged.
     * Reassigning layoutParams applies the new margin: 0 for the last indicator, 4 dp otherwise.
     */
    private fun updateMarginEnd() {
        val params = layoutParams ?: generateDefaultLayoutParams()
        (params as? LayoutParams)?.marginEnd = if (last) 0 else 4.dpToPx()
        layoutParams = params
    }

    /**
     * Margin end is resolved against the layout direction, so it is applied again whenever RTL
     * properties change.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        updateMarginEnd()
    }

    fun setCircleBackgroundColor(color: Int) {
        circleBackground?.setColor(context.resolveColor(color))
    }

    fun setIcon(resId: Int?) {
        // Both null and 0 clear the image.
        if (resId == null || resId == 0) {
            binding.image.setImageDrawable(null)
        } else {
            binding.image.setImageResource(resId)
        }
    }

    fun setJustIcon(res: Drawable?) {
        binding.image.background = res
    }

}
