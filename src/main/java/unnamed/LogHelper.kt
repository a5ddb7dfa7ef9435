package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.util.LogHelper]. */
typealias LogHelper = ru.lorrevio.client.util.LogHelper
