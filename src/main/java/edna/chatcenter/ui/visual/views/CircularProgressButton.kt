package edna.chatcenter.ui.visual.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * A file's download button: holds the icons for before, during and after the download and shows
 * the one of its state, which starts before the download.
 */
class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var startDownloadDrawable: Drawable? = null
    private var inProgressDrawable: Drawable? = null
    private var completedDrawable: Drawable? = null

    fun setStartDownloadDrawable(drawable: Drawable?) {
        startDownloadDrawable = drawable
        setImageDrawable(startDownloadDrawable)
    }

    fun setInProgress(drawable: Drawable?) {
        inProgressDrawable = drawable
    }

    fun setCompletedDrawable(drawable: Drawable?) {
        completedDrawable = drawable
    }

    fun setBackgroundColorResId(@ColorRes colorResId: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }
}
