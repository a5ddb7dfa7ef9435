package unnamed

/** AndroidX's saved-state owner under the name that the social verification's presenter factory takes. */
typealias SavedStateOwner = androidx.savedstate.SavedStateRegistryOwner
