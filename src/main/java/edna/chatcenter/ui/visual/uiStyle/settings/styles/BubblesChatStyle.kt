/*
 * Serializable settings for a chat bubble's drawable, tint, margins, paddings and avatar
 * visibility.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import edna.chatcenter.ui.visual.uiStyle.settings.structures.SideSize

import java.io.Serializable

/**
 * Only tintColor lacks a default, so callers must always supply it.
 */
data class BubblesChatStyle(
    var imageResId: Int? = null,
    var tintColor: Int,
    var margins: SideSize? = null,
    var paddings: SideSize? = null,
    var showAvatar: Boolean = true
): Serializable, ComponentStyle
