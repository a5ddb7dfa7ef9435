package unnamed

/** The chat SDK's name for AndroidX's `WindowCompat` (decor fitting, insets controller). */
typealias WindowCompatHelper = androidx.core.view.WindowCompat
