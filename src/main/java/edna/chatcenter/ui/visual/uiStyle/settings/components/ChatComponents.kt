package edna.chatcenter.ui.visual.uiStyle.settings.components

import android.content.Context

/** The styled components of a chat theme, built for [context]. */
class ChatComponents(val context: Context)
