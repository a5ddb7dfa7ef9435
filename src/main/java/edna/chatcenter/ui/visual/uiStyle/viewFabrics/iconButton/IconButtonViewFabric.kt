/*
 * Styles icon buttons from an IconButtonChatStyle, with one overload for a plain ImageButton and
 * one for a VoiceRecordButton. Both pick the icon by stateNum. They then apply the style's
 * background, background color, color state list and icon tint. Each of these steps has its own
 * try block that logs the error and posts it to the client flow.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.iconButton

import android.content.Context
import android.widget.ImageButton
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.components.iconButton.IconButtonChatStyle
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import edna.chatcenter.ui.visual.utils.setTint
import edna.chatcenter.ui.visual.views.recordview.VoiceRecordButton
import unnamed.DrawableLoader

object IconButtonViewFabric {



    fun apply(context: Context, view: ImageButton,
              theme: IconButtonChatStyle, stateNum: Int) {
        try {
            // stateNum 0 picks iconRes. Any other value picks clickedStateIconRes, falling back to
            // iconRes, and 0 is passed if both are null. For example, stateNum 1 with no clicked
            // icon shows iconRes.
            view.setImageResource(
                (if (stateNum == 0) theme.iconRes
                else (theme.clickedStateIconRes ?: theme.iconRes))?.toInt() ?: 0)
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }


        try {
            theme.style.background?.let { buttonBackground ->
                view.setBackgroundResource(buttonBackground.toInt())
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }


        try {
            theme.style.backgroundColor?.let { buttonBackgroundColor ->
                EdnaColors.setBackgroundColor(context, view, buttonBackgroundColor.toInt())
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }


        try {
            theme.style.colorStateList?.let { buttonColorStateList ->
                EdnaColors.setTintColorStateList(view, buttonColorStateList)
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }


        try {
            // Reads view.drawable after the icon was set above, so the tint lands on the icon
            // chosen for this state.
            theme.style.iconTintColor?.let { buttonTintColor ->
                view.drawable.setTint(context, buttonTintColor.toInt())
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }
    }

    fun apply(context: Context, view: VoiceRecordButton,
              theme: IconButtonChatStyle, stateNum: Int) {

        try {
            view.setIconResource(
                (if (stateNum == 0) theme.iconRes
                else (theme.clickedStateIconRes ?: theme.iconRes))?.toInt() ?: 0)
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }


        try {
            theme.style.background?.let {
                // Here the background color tints a mutated copy of the background drawable before
                // it is assigned, so other users of the resource keep their color. When no
                // background is set, backgroundColor is ignored in this overload.
                DrawableLoader.load(context, it.toInt())?.mutate()?.apply {
                    theme.style.backgroundColor?.let { color ->
                        EdnaColors.setDrawableColor(context, this, color.toInt())
                    }
                }?.let {
                    view.background = it
                }
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }


        try {
            // Unlike the ImageButton overload, the icon tint runs before the color state list is
            // applied.
            theme.style.iconTintColor?.let { buttonTintColor ->
                view.drawable.setTint(context, buttonTintColor.toInt())
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }



        try {
            theme.style.colorStateList?.let { buttonColorStateList ->
                EdnaColors.setTintColorStateList(view, buttonColorStateList)
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            e.postExceptionToClientFlow()
        }
    }
}
