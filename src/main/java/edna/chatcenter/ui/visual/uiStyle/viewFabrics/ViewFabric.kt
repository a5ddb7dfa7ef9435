package edna.chatcenter.ui.visual.uiStyle.viewFabrics

import android.content.Context

/** Styles the chat's views from the theme. */
class ViewFabric(private val context: Context)
