/*
 * Applies a BubblesChatStyle to a message bubble in this order: background image, a color filter
 * tint, per-side paddings and margins, then a redraw and relayout if paddings or margins were set.
 * The optional viewRoot is used only when it is a visible ViewGroup. In that case it takes the
 * start margin in place of the bubble and is refreshed along with it. Each section has its own try
 * block, so a failing resource is logged and posted to the client flow without stopping the
 * others.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.bubblesView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BubblesChatStyle
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import androidx.core.content.ContextCompat

object BubblesViewFabric {

    fun apply(context: Context, viewRoot: Any? = null, mainView: ViewGroup, theme: BubblesChatStyle) {

        try {
            theme.imageResId?.let { mainView.setBackgroundResource(it.toInt()) }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }


        try {
            // SRC_ATOP paints the tintColor resource over the non-transparent pixels of the
            // current background, so the bubble keeps its shape. It acts on whatever background
            // the step above left in place.
            mainView.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(
                        context,
                        theme.tintColor
                    ), BlendModeCompat.SRC_ATOP)
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }

        // Set when the padding or margin section runs to the end. It is read at the end to decide
        // whether to invalidate and request a layout.
        var updatePaddings = false

        theme.paddings?.let { paddings ->
            try {
                paddings.left?.let {
                    // Each side gets its own call that passes the other three current paddings, so
                    // null sides keep their old value. For example, left = 8dp at density 2 gives
                    // 16 px while top, right and bottom stay as they were. If any side throws, the
                    // later sides are skipped and this section does not set the flag.
                    mainView.setPadding(
                        context.resources.getDimensionPixelSize(it.toInt()),
                        mainView.paddingTop, mainView.paddingRight, mainView.paddingBottom
                    )
                }
                paddings.top?.let {
                    mainView.setPadding(
                        mainView.paddingLeft, context.resources.getDimensionPixelSize(it.toInt()),
                        mainView.paddingRight, mainView.paddingBottom
                    )
                }
                paddings.right?.let {
                    mainView.setPadding(
                        mainView.paddingLeft, mainView.paddingTop,
                        context.resources.getDimensionPixelSize(it.toInt()), mainView.paddingBottom
                    )
                }
                paddings.bottom?.let {
                    mainView.setPadding(
                        mainView.paddingLeft, mainView.paddingTop,
                        mainView.paddingRight, context.resources.getDimensionPixelSize(it.toInt())
                    )
                }
                updatePaddings = true
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }
        }


        theme.margins?.let { margins ->
            try {
                (mainView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    margins.left?.let {
                        val newMargin = context.resources.getDimensionPixelSize(it.toInt())
                        // A visible root container takes the start margin instead of the bubble itself
                        if(viewRoot != null && viewRoot is ViewGroup && viewRoot.visibility ==  View.VISIBLE){
                            (viewRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginStart = newMargin
                                viewRoot.layoutParams = this
                            }

                            // The bubble's own start margin is cleared so the offset is not
                            // applied twice, once on the root and once on the bubble.
                            marginStart = 0
                        }else{
                            marginStart = newMargin
                        }

                    }
                    margins.right?.let {
                        marginEnd = context.resources.getDimensionPixelSize(it.toInt())
                    }
                    margins.top?.let { topMargin = context.resources.getDimensionPixelSize(it.toInt()) }
                    margins.bottom?.let {
                        bottomMargin =
                            context.resources.getDimensionPixelSize(it.toInt())
                    }
                    mainView.layoutParams = this
                }
                updatePaddings = true
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }
        }

        if (updatePaddings) {
            try {
                if(viewRoot!= null && viewRoot is ViewGroup && viewRoot.visibility ==  View.VISIBLE){
                    viewRoot.invalidate()
                    viewRoot.requestLayout()
                }

                mainView.invalidate()
                mainView.requestLayout()
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }
        }
    }
}
