package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.core_module.profile.edit.NumberValue]. */
typealias NumberValue = ru.lorrevio.client.core_module.profile.edit.NumberValue
