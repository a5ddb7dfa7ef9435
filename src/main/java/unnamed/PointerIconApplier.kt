/*
 * Maps a Compose pointer icon to an Android PointerIcon, falling back to the system arrow for
 * unknown kinds, and sets it on a View only when it differs.
 */
package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

object PointerIconApplier {
    fun setPointerIcon(view: View, icon: ComposePointerIcon) {
        val androidIcon = view.context.toAndroidPointerIcon(icon)
        if (view.pointerIcon != androidIcon) {
            view.pointerIcon = androidIcon
        }
    }

    fun Context.toAndroidPointerIcon(icon: ComposePointerIcon): PointerIcon = when (icon) {
        is PlatformPointerIcon -> icon.toPointerIcon()
        is AndroidPointerIcon -> PointerIcon.getSystemIcon(this, icon.type)
        else -> PointerIcon.getSystemIcon(this, PointerIcon.TYPE_ARROW)
    }
}
