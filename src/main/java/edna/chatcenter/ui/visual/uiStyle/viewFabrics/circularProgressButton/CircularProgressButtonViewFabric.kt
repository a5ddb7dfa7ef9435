/*
 * Sets the three state icons and the background color of a CircularProgressButton from a
 * CircularProgressButtonStyle. setUpDrawable loads and tints each icon, and the three results are
 * handed to the button. Any icon that failed arrives as null.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.circularProgressButton

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.components.circularProgressButton.CircularProgressButtonStyle
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import edna.chatcenter.ui.visual.views.CircularProgressButton
import unnamed.DrawableLoader

object CircularProgressButtonViewFabric
{
    private fun setUpDrawable(context: Context, @DrawableRes iconResId:Int, @ColorRes colorRes:Int): Drawable? {
        return try {
            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            DrawableLoader.load(context, iconResId)?.mutate().apply {
                EdnaColors.setDrawableColor(context, this, colorRes)
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
            // A failed load or tint yields null instead of throwing, so the other two icons are
            // still built.
            null
        }
    }



    fun apply(context: Context, view : CircularProgressButton, style: CircularProgressButtonStyle) {
        try {
            val startDownloadDrawable = setUpDrawable(context,style.startDownloadImageResId,style.startDownloadColorTintResId)
            val startProgressDrawable = setUpDrawable(context,style.inProgressImageResId,style.inProgressColorTintResId)
            val completedDrawable = setUpDrawable(context,style.completedImageResId,style.completedColorTintResId)

            view.apply {
                setStartDownloadDrawable(startDownloadDrawable)
                setInProgress(startProgressDrawable)
                setCompletedDrawable(completedDrawable)
                // The background color is passed as a resource id for the button to resolve.
                setBackgroundColorResId(style.backgroundColorTint)
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }
    }
}
