package edna.chatcenter.ui.visual.uiStyle.settings.flows

import edna.chatcenter.ui.visual.uiStyle.settings.components.rating.RatingStyle
import edna.chatcenter.ui.visual.uiStyle.settings.configs.SystemMessagesConfig
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BackgroundStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle
import java.io.Serializable

/**
 * Style class for enable modify some parameters of the chat screen. An empty style leaves the
 * view as its layout draws it.
 *
 * @param systemMessages a [SystemMessagesConfig] to modify the system messages and the schedule notice
 */
data class ChatFlow(
    var systemMessages: SystemMessagesConfig = SystemMessagesConfig(
        systemMessageText = TextMessageStyle(),
        dateMessageText = TextMessageStyle(),
        approveRequest = TextMessageStyle(),
        denyRequest = TextMessageStyle(),
        requestToResolve = TextMessageStyle(),
        scheduleMessage = TextMessageStyle(),
        scheduleIcon = ImagesChatStyle(),
        scheduleIconContainer = BackgroundStyle(),
        unreadMessage = TextMessageStyle(),
        ratingStyle = RatingStyle(),
        showOperatorSearchingLoader = true,
    ),
) : Serializable
