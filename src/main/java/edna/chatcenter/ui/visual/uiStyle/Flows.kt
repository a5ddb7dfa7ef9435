package edna.chatcenter.ui.visual.uiStyle

import android.content.Context
import android.content.res.Configuration
import android.widget.ImageView
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.uiStyle.settings.ChatTheme
import edna.chatcenter.ui.visual.uiStyle.settings.UIThemes
import edna.chatcenter.ui.visual.uiStyle.settings.components.ChatComponents
import edna.chatcenter.ui.visual.uiStyle.settings.styles.ImagesChatStyle

/**
 * The theme that the chat's views take their styles from: the dark one while night mode is on and
 * the app gave one, else the light one, else the default theme.
 */
fun getFlows(context: Context): ChatTheme {
    val themes = LocatorContext.locator.resolveInstanceOrNull(UIThemes::class)?.instance as? UIThemes
    val isNight = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
        Configuration.UI_MODE_NIGHT_YES
    return (if (isNight) themes?.darkTheme else null) ?: themes?.theme ?: ChatTheme(ChatComponents(context))
}

@JvmName("getFlowsOfContext")
fun Context.getFlows(): ChatTheme = getFlows(this)

/** Shows the image that [style] names; a style without one leaves the view's image. */
fun ImageView.setImageResourceFromFlow(style: ImagesChatStyle) {
    style.imageResId?.let(::setImageResource)
}
