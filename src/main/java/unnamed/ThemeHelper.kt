package unnamed

import android.content.Context
import edna.chatcenter.ui.visual.uiStyle.settings.ChatTheme
import edna.chatcenter.ui.visual.uiStyle.settings.components.ChatComponents

/**
 * The support chat's light and dark themes: the chat SDK's components over the app's context (the tree holds no
 * chat styles of the app's own).
 */
class ThemeHelper(private val context: Context) {

    fun theme(): ChatTheme = ChatTheme(ChatComponents(context))

    fun darkTheme(): ChatTheme = ChatTheme(ChatComponents(context))
}
