package edna.chatcenter.ui.visual.uiStyle.settings.flows

import edna.chatcenter.ui.visual.uiStyle.settings.components.rating.RatingStyle
import edna.chatcenter.ui.visual.uiStyle.settings.configs.SystemMessagesConfig
import edna.chatcenter.ui.visual.uiStyle.settings.styles.BackgroundStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.NavigationBarStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.WelcomeScreenStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle
import java.io.Serializable

/**
 * Style class for enable modify some parameters of the chat screen. An empty style leaves the
 * view as its layout draws it.
 *
 * @param systemMessages a [SystemMessagesConfig] to modify the system messages and the schedule notice
 * @param navigationBar the top bar: its color and whether the close button shows
 * @param quoteView the quote's header, its text and the voice preview's duration, in that order
 * @param quotePlayPauseButton the quote's play button while the voice preview is paused
 * @param quotePlayPausePlayingStateButton the quote's play button while the voice preview plays
 * @param unreadMessagesCountUp the counter of unread messages on the scroll-down button
 * @param welcomeScreen the welcome view's title, subtitle, logo and background
 * @param buttonSurveyQuestion the question of a button survey
 * @param buttonSurveyButton an answer button of a button survey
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
    var navigationBar: NavigationBarStyle = NavigationBarStyle(),
    var quoteView: Triple<TextMessageStyle, TextMessageStyle, TextMessageStyle> =
        Triple(TextMessageStyle(), TextMessageStyle(), TextMessageStyle()),
    var quotePlayPauseButton: ImagesChatStyle = ImagesChatStyle(imageResId = android.R.drawable.ic_media_play),
    var quotePlayPausePlayingStateButton: ImagesChatStyle = ImagesChatStyle(imageResId = android.R.drawable.ic_media_pause),
    var unreadMessagesCountUp: TextMessageStyle = TextMessageStyle(),
    var welcomeScreen: WelcomeScreenStyle =
        WelcomeScreenStyle(TextMessageStyle(), TextMessageStyle(), ImagesChatStyle(), null),
    var errorScreenMessage: TextMessageStyle = TextMessageStyle(),
    var buttonSurveyQuestion: TextMessageStyle = TextMessageStyle(),
    var buttonSurveyButton: TextMessageStyle = TextMessageStyle(),
) : Serializable
