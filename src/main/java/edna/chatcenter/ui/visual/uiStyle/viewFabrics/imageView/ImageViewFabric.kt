/*
 * Applies an ImagesChatStyle to an ImageView: background, image resource, tint, size, paddings and
 * margins, each only when its style field is non-null. Every step has its own try block that logs
 * the error and posts it to the client flow, so a bad resource id skips only that step and the
 * rest still run. The size, padding and margin steps raise a shared flag, and one invalidate and
 * requestLayout at the end covers all of them.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.imageView

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ViewSizeStyle
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.viewWithBackground.ViewWithBackgroundFabric
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow

object ImageViewFabric {
    fun apply(context: Context, view: ImageView, theme: ImagesChatStyle) {
        theme.background?.let {
            try {
                ViewWithBackgroundFabric.apply(context, view, it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.imageResId?.let {
            try {
                view.setImageResource(it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.tintColor?.let {
            try {
                EdnaColors.setTint(context, view, it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Raised only by the size, padding and margin steps; the view is redrawn and relaid out at
        // the end only when it is true.
        var needsLayout = false
        theme.size?.let { sizes: ViewSizeStyle ->
            try {
                // The existing params object is edited in place and never reassigned, so the
                // requestLayout at the end is what makes the new width and height take effect. If
                // the params are null and a dimension is given, the access throws, is caught, and
                // this step leaves needsLayout unchanged.
                val layoutParams = view.layoutParams
                sizes.width?.let {
                    layoutParams.width = context.resources.getDimensionPixelSize(it)
                }
                sizes.height?.let {
                    layoutParams.height = context.resources.getDimensionPixelSize(it)
                }
                // Reached only when every given dimension lookup succeeded; a missing resource
                // throws first and skips this line.
                needsLayout = true
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        // Each side calls setPadding with the view's current values for the other three, so sides
        // left null keep their padding. Example: only left set to an 8px dimension on a view
        // padded 4 on all sides gives 8, 4, 4, 4. A throw on one side skips the sides after it.
        theme.paddings?.let { paddings: SideSize ->
            try {
                paddings.left?.let {
                    view.setPadding(
                        context.resources.getDimensionPixelSize(it),
                        view.paddingTop,
                        view.paddingRight, view.paddingBottom
                    )
                }
                paddings.top?.let {
                    view.setPadding(
                        view.paddingLeft,
                        context.resources.getDimensionPixelSize(it),
                        view.paddingRight, view.paddingBottom
                    )
                }
                paddings.right?.let {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop,
                        context.resources.getDimensionPixelSize(it),
                        view.paddingBottom
                    )
                }
                paddings.bottom?.let {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop, view.paddingRight,
                        context.resources.getDimensionPixelSize(it)
                    )
                }
                needsLayout = true
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        var needsChangeLayoutParams = false
        // Safe cast: if the params are null or not MarginLayoutParams, mParams is null and every
        // margin assignment below is silently skipped, yet the flags are still raised.
        val mParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        // Borders are applied as outer margins, with left mapped to marginStart and right to
        // marginEnd, so they swap sides in a right-to-left layout. Unlike paddings, each side has
        // its own try, so one failing side does not stop the others.
        theme.borders?.let { borders: SideSize ->
            borders.left?.let {
                try {

                    mParams?.marginStart = context.resources.getDimensionPixelSize(it)
                    needsChangeLayoutParams = true
                    needsLayout = true
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                }
            }
            borders.right?.let {
                try {
                    mParams?.marginEnd = context.resources.getDimensionPixelSize(it)
                    needsChangeLayoutParams = true
                    needsLayout = true
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                }
            }
            borders.top?.let {
                try {
                    mParams?.topMargin = context.resources.getDimensionPixelSize(it)
                    needsChangeLayoutParams = true
                    needsLayout = true
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                }
            }
            borders.bottom?.let {
                try {
                    mParams?.bottomMargin = context.resources.getDimensionPixelSize(it)
                    needsChangeLayoutParams = true
                    needsLayout = true
                } catch (e: Exception) {
                    LoggerEdna.error(e)
                    postExceptionToClientFlow(e)
                }
            }
        }
        if (needsLayout) {
            // Reassigning the same params object through the layoutParams setter tells the view
            // its margins changed; this is skipped when no margin was touched or the cast failed.
            if (needsChangeLayoutParams && mParams != null) {
                view.layoutParams = mParams
            }
            view.invalidate()
            view.requestLayout()
        }
    }
}
