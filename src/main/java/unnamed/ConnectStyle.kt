package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.vk.core.extensions.resolveColor
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.util.Screen
import com.vk.core.ui.design.palette.R as PaletteR

/** The VK Connect overlay's background: the content colour with rounded top corners. */
fun createConnectBackground(context: Context): Drawable {
    val radius = Screen.dp(16).toFloat()
    return GradientDrawable().apply {
        setColor(context.resolveColor(PaletteR.attr.vk_background_content))
        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
    }
}

/** The kit's own sheet look for the mini-app browser's sheets. */
fun ModalBottomSheet.Builder.withSuperappStyle(): ModalBottomSheet.Builder = apply { applyDefaultStyle() }
