package unnamed

/**
 * The Compose screens' theme as they read it (`MambaTheme.colors.<group>.<colour>`): the tree's
 * [AppTheme], which [MaterialThemeHolder] names too.
 */
typealias MambaTheme = AppTheme
