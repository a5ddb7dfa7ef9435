/*
 * Two flags, both true by default, that choose whether status-bar and navigation-bar insets are
 * applied.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.configs

import java.io.Serializable

data class InsetsConfig(
    val applyStatusBarInset: Boolean = true,
    val applyNavigationBarInset: Boolean = true
) : Serializable
