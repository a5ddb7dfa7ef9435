/*
 * Open serializable text settings: text as a string or resource id, emphasis flags and alignment.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.structures.Alignment

import java.io.Serializable

open class ChatTextStyle(
    var text: String? = null,
    var textResId: Int? = null,
    var isCapsEnabled: Boolean? = null,
    var isBold:Boolean = false,
    var isItalic:Boolean = false,
    var isUnderlined:Boolean = false,
    var textAlignment: Alignment? = null,
): Serializable {
    companion object {
        /**
         * Fixed serialization version so stored instances still load after compatible class
         * changes.
         */
        private const val serialVersionUID = 1L
    }
}
