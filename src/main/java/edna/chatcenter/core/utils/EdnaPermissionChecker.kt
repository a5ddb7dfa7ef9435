package edna.chatcenter.core.utils

import android.content.Context

/** Checks the runtime permissions that the chat's features need. */
class EdnaPermissionChecker(private val context: Context)
