package ru.lorrevio.client.v3.ui.common

/**
 * Whose ViewModelStore a screen's view model is taken from: the fragment's own, its activity's
 * (shared by the activity's fragments), or its parent fragment's.
 */
enum class VMScope {
    OWN,
    ACTIVITY,
    PARENT_FRAGMENT
}
