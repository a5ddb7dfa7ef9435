/*
 * Applies a BackgroundStyle to any view, picking one of three cases by which of the color and the
 * drawable resource are set. When both are null, the view keeps its current background. Any
 * exception is logged and posted to the client flow instead of being thrown.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.viewWithBackground

import android.content.Context
import android.view.View
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BackgroundStyle
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import unnamed.DrawableLoader

internal object ViewWithBackgroundFabric {
    fun apply(
        context: Context,
        view: View,
        style: BackgroundStyle,
    ) {
        try {
            val backgroundColor = style.backgroundColor
            val backgroundDrawableRes = style.backgroundDrawableRes

            // With both set, the loaded drawable is mutated before tinting, so the color does not
            // spread to other users of the same shared drawable state.
            if (backgroundColor != null && backgroundDrawableRes != null) {
                val drawable = DrawableLoader
                    .loadDrawable(context, backgroundDrawableRes)
                    ?.mutate()
                EdnaColors.setDrawableColor(context, drawable, backgroundColor)

                view.background = drawable
            } else if (backgroundColor != null) {
                EdnaColors.setBackgroundColor(context, view, backgroundColor)
            } else if (backgroundDrawableRes != null) {
                view.setBackgroundResource(backgroundDrawableRes)
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
    }
}
