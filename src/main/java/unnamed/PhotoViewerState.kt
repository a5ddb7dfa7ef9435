package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerState]. */
typealias PhotoViewerState = ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerState
