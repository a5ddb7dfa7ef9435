package edna.chatcenter.ui.visual.uiStyle.settings.flows

import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle
import java.io.Serializable

/**
 * Style class for enable modify some parameters from [ImageFlow].
 *
 * @param imagePlaceholderResId a [Int] which represents the placeholder image resource
 * @param consultMessageAvatarImage a [ImagesChatStyle] to modify the consult message avatar image
 * @param chatOutgoingImage a [ImagesChatStyle] to modify the outgoing image
 * @param chatIncomingImage a [ImagesChatStyle] to modify the incoming image
 */
data class ImageFlow(
    var imagePlaceholderResId: Int? = null,
    var consultMessageAvatarImage: ImagesChatStyle? = null,
    var chatOutgoingImage: ImagesChatStyle? = null,
    var chatIncomingImage: ImagesChatStyle? = null
) : Serializable {
}
