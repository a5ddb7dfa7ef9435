package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.core_module.profile.ProfileRepository]. */
typealias ProfileRepository = ru.lorrevio.client.core_module.profile.ProfileRepository
