package edna.chatcenter.ui.visual.uiMode

import android.content.Context

/** Tells the chat screen whether the device is in night mode. */
class UiModeProvider(private val context: Context)
