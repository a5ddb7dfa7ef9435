package unnamed

/** A list row's icon (drawable, tinted or in its own colours): the tree's [ListItemIcon]. */
typealias ItemIcon = ListItemIcon
