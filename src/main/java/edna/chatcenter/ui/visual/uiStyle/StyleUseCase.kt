package edna.chatcenter.ui.visual.uiStyle

import android.content.Context
import edna.chatcenter.core.preferences.Preferences

/** Gives the chat screen its current theme. */
class StyleUseCase(private val preferences: Preferences, private val context: Context)
