/*
 * Groups the styles for system messages, such as date and system text, request approval and
 * denial, schedule text with its icon and container, unread markers and rating, with a flag for
 * the operator-searching loader.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.configs

import edna.chatcenter.ui.visual.uiStyle.settings.components.rating.RatingStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BackgroundStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle
import java.io.Serializable
import unnamed.KeepAnnotation

/**
 * Every property is a mutable var with no default, so all eleven must be given at construction;
 * Java serialization succeeds only if each style type is itself serializable.
 */
data class SystemMessagesConfig(
    var systemMessageText: TextMessageStyle,
    var dateMessageText: TextMessageStyle,
    var approveRequest: TextMessageStyle,
    var denyRequest: TextMessageStyle,
    var requestToResolve: TextMessageStyle,
    var scheduleMessage: TextMessageStyle,
    var scheduleIcon: ImagesChatStyle,
    var scheduleIconContainer: BackgroundStyle,
    var unreadMessage: TextMessageStyle,
    var ratingStyle: RatingStyle,
    @property:KeepAnnotation
    var showOperatorSearchingLoader: Boolean,
) : Serializable
