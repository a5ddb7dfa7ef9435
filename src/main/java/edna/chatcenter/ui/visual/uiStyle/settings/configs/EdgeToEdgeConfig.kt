/*
 * Pairs a status-bar style with a navigation-bar style; each defaults to its own new
 * EccSystemBarStyle.Auto instance.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.configs

import edna.chatcenter.ui.visual.uiStyle.settings.styles.EccSystemBarStyle
import java.io.Serializable

data class EdgeToEdgeConfig(
    val statusBarStyle: EccSystemBarStyle = EccSystemBarStyle.Auto(),
    val navigationBarStyle: EccSystemBarStyle = EccSystemBarStyle.Auto()
) : Serializable
