package unnamed

/** The chat SDK's name for AndroidX's `WindowInsetsControllerCompat` (light status and navigation bars). */
typealias WindowInsetsAppearance = androidx.core.view.WindowInsetsControllerCompat
