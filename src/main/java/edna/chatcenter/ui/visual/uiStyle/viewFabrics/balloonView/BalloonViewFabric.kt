/*
 * Styles a chat balloon view from a BalloonsChatStyle. The layout is made transparent first. Then
 * the balloon image, its tint, the message text color and the message text size are set from
 * whichever style values are non-null. Each step has its own try block, so a bad resource in one
 * step is logged and posted to the client flow while the later steps still run.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.balloonView

import android.content.Context
import android.util.TypedValue
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BalloonsChatStyle
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow

object BalloonViewFabric {



    fun apply(context: Context, view: BalloonView, theme: BalloonsChatStyle) {
        view.apply {
            try {
                EdnaColors.setBackgroundColor(context, layout, R.color.ecc_transparent)
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }


            try {
                theme.balloonBackground?.let {
                    background.setImageResource(it.toInt())
                }
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }


            try {
                theme.balloonsBackgroundColor?.let { backgroundIntColorTint ->
                    EdnaColors.setTint(context, background, backgroundIntColorTint.toInt())
                }
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }


            try {
                theme.balloonsTextColor?.let { messageTextColorIntTint ->
                    EdnaColors.setTextColor(message, messageTextColorIntTint.toInt())
                }
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }


            try {
                // getDimension already returns a pixel value scaled for density, so the size is
                // set in PX units to keep it from being scaled twice. For example, a 16sp
                // dimension at scale 2 gives 32f, and the text is drawn at 32 px.
                theme.balloonsTextSize?.let { balloonTextSize ->
                    message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(balloonTextSize.toInt()))
                }
            } catch (e: Exception) {
                LoggerEdna.error(e)
                e.postExceptionToClientFlow()
            }
        }
    }
}
