package unnamed

/**
 * The app theme's colours under the name some composables read them by: the same colour groups
 * (text, background, accent, content, surface, ...) as [AppTheme].
 */
typealias MaterialThemeHolder = AppTheme
