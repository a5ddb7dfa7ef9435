package ru.lorrevio.client.v2.view.support.view.universal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ru.lorrevio.client.R
import unnamed.combineNotNull

class PhotoIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val defaultCornerRadius = resources.getDimension(R.dimen.universal_rounded_corner_radius)

    var cornerRadius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PhotoIcon, defStyleAttr, 0)
        // Falls back to universal_rounded_corner_radius when the attribute is not set.
        cornerRadius = a.getDimension(R.styleable.PhotoIcon_photo_corner_radius, defaultCornerRadius)
        // The TypedArray is returned to the pool and must not be read after this.
        a.recycle()
    }

    var options: Options? = null
        set(value) {
            resetOptions()
        }

    private fun resetOptions() {
        combineNotNull(null, null)
    }

    class Options
}
