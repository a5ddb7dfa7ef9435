/*
 * Immutable options for a dialog window: dismissal on back press and outside click, secure flag
 * policy, platform default width, system-window fitting, title, window type and token. A secondary
 * constructor covers only the three most common flags and fixes the rest to their defaults. equals
 * and hashCode are written by hand over the same seven fields and leave windowTitle out, so two
 * instances that differ only in title compare equal.
 */
package unnamed

import android.os.IBinder
import android.view.WindowManager
import androidx.compose.ui.window.SecureFlagPolicy

class DialogWindowProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
    val windowTitle: String = "",
    val windowType: Int = WindowManager.LayoutParams.TYPE_APPLICATION,
    val windowToken: IBinder? = null,
) {
    /**
     * Inherit and decorFitsSystemWindows = true match the primary defaults, and title, type and
     * token keep theirs. An instance built here therefore equals one built with the same three
     * flags through the primary constructor.
     */
    constructor(
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        usePlatformDefaultWidth: Boolean = true
    ) : this(
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside,
        securePolicy = SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth = usePlatformDefaultWidth,
        decorFitsSystemWindows = true
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DialogWindowProperties) return false

        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (securePolicy != other.securePolicy) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        if (decorFitsSystemWindows != other.decorFitsSystemWindows) return false
        if (windowType != other.windowType) return false
        if (windowToken != other.windowToken) return false

        return true
    }

    /**
     * Uses the standard 31-multiplier hash over exactly the fields that equals compares, so equal
     * instances hash equally. windowType is already an Int and is added directly, and a null token
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + decorFitsSystemWindows.hashCode()
        result = 31 * result + windowType
        result = 31 * result + (windowToken?.hashCode() ?: 0)
        return result
    }
}
