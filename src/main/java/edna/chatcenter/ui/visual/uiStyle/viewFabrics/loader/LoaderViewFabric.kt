/*
 * Styles a loader image and its optional message text from a LoaderChatStyle, changing the views
 * in place. Size, image, tint and message text are applied as separate steps, each in its own try
 * block. A failing resource lookup is logged and passed to postExceptionToClientFlow, and the
 * remaining steps still run.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.loader

import android.content.Context
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.styles.LoaderChatStyle
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.textView.TextViewFabric
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import androidx.core.content.ContextCompat

/**
 * Loader view fabric
 */
internal object LoaderViewFabric {
    /**
     * Apply theme for loader view
     */
    fun apply(
        context: Context,
        view: LoaderContainer,
        theme: LoaderChatStyle
    ) {
        val loaderContainerView = view.loader
        val loaderMessageView = view.message

        // Set loader view size
        theme.size?.let { size ->
            try {
                // Set loader view size
                loaderContainerView.layoutParams.width = context.resources.getDimensionPixelSize(size.toInt())
                // Both dimensions resolve the same dimension resource, so the loader is square. If
                // the view has no layout params yet, this access throws and lands in the catch
                // below.
                loaderContainerView.layoutParams.height = context.resources.getDimensionPixelSize(size.toInt())
                loaderContainerView.invalidate()
                // Changing layoutParams fields alone does not re-measure the view, so
                // requestLayout applies the new size and invalidate triggers the redraw.
                loaderContainerView.requestLayout()
            } catch (e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }

        // Set loader view image
        try {
            view.loader.setImageResource(theme.loader.loaderImage)
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }

        // Set loader view tint color
        try {
            // The tint color is resolved with the loader view's own context rather than the
            // context argument. It is applied as a color filter over the image set above.
            view.loader.setColorFilter(ContextCompat.getColor(view.loader.context, theme.loader.tintColor))
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }

        // Set loader view text style
        try {
            // Message styling is handed to TextViewFabric only when both a message view and a text
            // style exist; otherwise the message view is left untouched.
            if (loaderMessageView != null && theme.text != null) {
                TextViewFabric.apply(
                    context,
                    ViewWorkPiece(loaderMessageView, theme.text!!)
                )
            }
        } catch (e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
    }
}
