/*
 * Styles a WelcomeScreen from a WelcomeScreenStyle. It first sets an optional background color on
 * the root layout, then hands the logo, subtitle and title to their own view fabrics. Only the
 * background step has its own try/catch, which logs a failure and posts it to the client flow.
 * Errors from the image and text fabrics are not caught here.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.welcomeScreen

import android.content.Context
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.styles.WelcomeScreenStyle
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.imageView.ImageViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.textView.TextViewFabric
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import edna.chatcenter.ui.visual.views.WelcomeScreen

internal object WelcomeScreenFabric {
    fun apply(
        context: Context,
        view: WelcomeScreen,
        theme: WelcomeScreenStyle,
    ) {
        // A null backgroundColor leaves the root layout's background as it is. The value is
        // converted with toInt() before it is passed to the color helper.
        theme.backgroundColor?.let {
            try {
                EdnaColors.setBackgroundColor(context, view.rootLayout, it.toInt())
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        ImageViewFabric.apply(context, view.logoImage, theme.welcomeScreenImage)
        TextViewFabric.apply(context, ViewWorkPiece(view.subtitleTextView, theme.welcomeScreenSubtitle))
        TextViewFabric.apply(context, ViewWorkPiece(view.titleTextView, theme.welcomeScreenTitle))
    }
}
