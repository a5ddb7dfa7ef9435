/*
 * Image drawable plus mask value; the transient drawable is dropped on serialization.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import android.graphics.drawable.Drawable

import java.io.Serializable

data class ImageChatStyle(
    @Transient var drawable: Drawable? = null,
    var mask: Int? = null
):Serializable
