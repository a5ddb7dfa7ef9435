/*
 * Font typeface and size; the transient typeface is lost when serialized.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import android.graphics.Typeface

import java.io.Serializable

data class ChatFontStyle (
    @Transient var fontPath: Typeface? = null,
    var fontSize: Int? = null,
): Serializable
