package unnamed

/**
 * The scope of the toolbar title and toast bar icon slots: Compose's
 * [androidx.compose.foundation.layout.BoxScope] (ComposeToolbar's content is `@Composable BoxScope.() -> Unit`).
 */
typealias LayoutScope = androidx.compose.foundation.layout.BoxScope
