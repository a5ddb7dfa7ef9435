package edna.chatcenter.ui.visual.uiStyle.settings.flows

import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.SpannableTextStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.messages.TextMessageStyle

/**
 * Style class for enable modify some parameters from [PopupsFlow].
 *
 * @param alertsTitleText a [TextMessageStyle] that represents the title message style
 * @param alertsRegularText a [TextMessageStyle] that represents the message style
 * @param menuItem a [SpannableTextStyle] that represents the menu item text style
 * @param backgroundColor a [Int] that represents the background color
 */
data class PopupsFlow(var alertsTitleText: TextMessageStyle, var alertsRegularText: TextMessageStyle, var menuItem: SpannableTextStyle?= null, var backgroundColor: Int) {
}
