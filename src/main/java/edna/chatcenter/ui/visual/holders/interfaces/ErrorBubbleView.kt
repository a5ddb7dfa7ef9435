package edna.chatcenter.ui.visual.holders.interfaces

import edna.chatcenter.core.models.FileDescription

/** A message holder that shows when the file of its message failed to load. */
interface ErrorBubbleView {
    fun showErrorLayout(fileDescription: FileDescription)
}
