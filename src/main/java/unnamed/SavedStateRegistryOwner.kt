package unnamed

/** AndroidX's saved-state owner under the name some of its users import. */
typealias SavedStateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner
