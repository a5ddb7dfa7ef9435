/*
 * Carries an optional height and width for the text input, both null unless set.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

data class InputSizesStyle(
    var inputHeight: Int? = null,
    var inputWidth: Int? = null
) : Serializable, ComponentStyle
