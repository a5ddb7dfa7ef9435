package edna.chatcenter.core.utils

import android.content.Context

/** File names, previews and checks of the files that the chat sends and receives. */
class FileUtils(private val context: Context)
