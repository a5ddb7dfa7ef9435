/*
 * Sends each piece to the fabric that matches both its style class and its view type, in the order
 * given, so a later piece for the same view is applied after the earlier ones. The switch is on
 * the style first; the view's type is then checked. If the type is wrong, or the style is none of
 * the listed classes, the piece is skipped with no error. Text styles get the whole piece so the
 * fabric can read overrideValue. The other styles get only the view and the style.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BackgroundStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BalloonsChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.InputChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.TextButtonChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.WelcomeScreenStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.balloonView.BalloonView
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.balloonView.BalloonViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.imageView.ImageViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.inputView.InputViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.textButton.TextButtonViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.textView.TextViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.viewWithBackground.ViewWithBackgroundFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.welcomeScreen.WelcomeScreenFabric
import edna.chatcenter.ui.visual.views.WelcomeScreen

/** Styles the chat's views from the theme: each piece goes to the fabric of its view and style. */
class ViewFabric(private val context: Context) {
    /**
     * Lets Kotlin callers list pieces inline, e.g. apply(ViewWorkPiece(title, textStyle),
     * ViewWorkPiece(root, backgroundStyle)).
     */
    fun apply(vararg pieces: ViewWorkPiece) {
        pieces.forEach(::applyPiece)
    }

    /**
     * A vararg parameter compiles to an array, so both overloads would have the same JVM
     * signature; the distinct JVM name avoids that clash.
     */
    @JvmName("applyAll")
    fun apply(pieces: Array<ViewWorkPiece>) {
        pieces.forEach(::applyPiece)
    }

    /**
     * Each branch checks the view's type before the call, so a mismatched piece does nothing.
     */
    private fun applyPiece(piece: ViewWorkPiece) {
        val view = piece.view
        // A BalloonsChatStyle only works with a BalloonView holder, and a WelcomeScreenStyle only
        // with a WelcomeScreen; any other view in those pieces is skipped.
        when (val style = piece.componentStyle) {
            is InputChatStyle -> if (view is EditText) InputViewFabric.apply(context, view, style)
            is TextMessageStyle -> if (view is TextView) TextViewFabric.apply(context, piece)
            is ImagesChatStyle -> if (view is ImageView) ImageViewFabric.apply(context, view, style)
            is BackgroundStyle -> if (view is View) ViewWithBackgroundFabric.apply(context, view, style)
            is BalloonsChatStyle -> if (view is BalloonView) BalloonViewFabric.apply(context, view, style)
            is WelcomeScreenStyle -> if (view is WelcomeScreen) WelcomeScreenFabric.apply(context, view, style)
            is TextButtonChatStyle -> if (view is Button) TextButtonViewFabric.apply(context, view, style)
        }
    }
}
