/*
 * Wraps a drawable and draws it scaled from the canvas origin. Alpha, color filter, opacity and
 * animation calls pass through to the child.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

class ScaledDrawable(
        val child: Drawable,
        val scaleX: Float,
        val scaleY: Float = scaleX
) : Drawable(), Animatable {

    override fun draw(canvas: Canvas) {
        // Restoring to the saved count undoes the scale even if the child's draw throws.
        val restoreCount = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(restoreCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    override fun getOpacity() = child.opacity

    override fun start() {
        // For a child that is not Animatable, start and stop do nothing and isRunning is false.
        if (child is Animatable) {
            child.start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            child.stop()
        }
    }

    override fun isRunning() = child is Animatable && child.isRunning

    override fun getIntrinsicWidth(): Int {
        // -1 means no intrinsic size and is passed through unchanged. Otherwise, a width of 24 at
        // scale 1.5 gives 36.
        return if (child.intrinsicWidth == -1) -1 else (child.intrinsicWidth * scaleX).roundToInt()
    }

    override fun getIntrinsicHeight(): Int {
        return if (child.intrinsicHeight == -1) -1 else (child.intrinsicHeight * scaleY).roundToInt()
    }
}
