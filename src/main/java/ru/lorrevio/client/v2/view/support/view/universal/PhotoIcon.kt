/*
 * Shows a remote photo cropped to fill the view and clipped to rounded corners. The corner radius
 * comes from the photo_corner_radius attribute, or the dimen default when that attribute is
 * absent. Only assigning options starts a load, so a changed cornerRadius shows only after options
 * are set again.
 */
package ru.lorrevio.client.v2.view.support.view.universal

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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
        cornerRadius = a.getDimension(R.styleable.PhotoIcon_photo_corner_radius, defaultCornerRadius)
        a.recycle()
    }

    /**
     * Every assignment reloads, even of the same instance, since the setter does not compare
     * values.
     */
    var options: Options? = null
        set(value) {
            field = value
            resetOptions()
        }

    /**
     * Loads the photo of the options into the icon, with rounded corners; without a url the
     * placeholder is shown, and it also stands while loading and (without an error drawable) on
     * failure.
     */
    private fun resetOptions() {
        val options = options
        val (current, url) = combineNotNull(options, options?.url) ?: run {
            // Clearing cancels any pending request, so an earlier url cannot replace the
            // placeholder later.
            Glide.with(this).clear(this)
            setImageDrawable(options?.placeholder)
            return
        }
        Glide.with(this)
            .load(url)
            .placeholder(current.placeholder)
            .error(current.errorDrawable ?: current.placeholder)
            .transform(CenterCrop(), RoundedCorners(maxOf(1, cornerRadius.toInt())))
            .into(this)
    }

    class Options(
        val url: String? = null,
        val placeholder: Drawable? = null,
        val errorDrawable: Drawable? = null
    )
}
