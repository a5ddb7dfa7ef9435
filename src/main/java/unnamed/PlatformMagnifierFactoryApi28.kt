package unnamed

import android.view.View
import android.widget.Magnifier

/**
 * Builds Android Magnifier wrappers. Of the options passed to b, only view reaches the Magnifier,
 * which is built with its own defaults.
 */
object PlatformMagnifierFactoryApi28 : androidx.compose.foundation.i {
    val c: Boolean = false

    override fun a(): Boolean = c

    override fun b(
        view: View,
        useTextDefault: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: vy4,
        initialZoom: Float
    ): PlatformMagnifier {
        return PlatformMagnifier(Magnifier(view))
    }

    open class PlatformMagnifier(
        val magnifier: Magnifier
    ) : hxc {
        /**
         * Example: width 100 and height 50 pack to 0x0000006400000032.
         */
        override fun b(): c29 {
            // Width in the high 32 bits, height in the low 32 bits
            val width = magnifier.width.toLong() shl 32
            // The mask stops a negative height from sign-extending into the width bits.
            val height = magnifier.height.toLong() and 0xFFFFFFFFL
            return c29(width or height)
        }

        override fun a(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
            // Each half of sourceCenter holds the raw bits of a Float: x in the high half and y in
            // the low half. magnifierCenter and zoom are not read.
            val x = Float.fromBits((sourceCenter shr 32).toInt())
            val y = Float.fromBits((sourceCenter and 0xFFFFFFFFL).toInt())
            magnifier.show(x, y)
        }

        override fun c() = magnifier.update()

        override fun dismiss() = magnifier.dismiss()
    }
}
