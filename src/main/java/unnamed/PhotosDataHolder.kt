package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotosDataHolder]. */
typealias PhotosDataHolder = ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotosDataHolder
