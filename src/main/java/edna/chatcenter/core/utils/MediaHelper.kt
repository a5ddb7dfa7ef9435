package edna.chatcenter.core.utils

import android.content.Context

/** Reads media files for the chat. */
class MediaHelper(private val context: Context)
