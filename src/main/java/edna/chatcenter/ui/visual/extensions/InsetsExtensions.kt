package edna.chatcenter.ui.visual.extensions

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow

/**
 * Forward the top system-bar height to [onTopInset] and consume it, so content does not draw
 * behind the status bar.
 */
internal fun applyTopSystemBarInset(
    onTopInset: (Int) -> Unit,
    view: View,
    insets: WindowInsetsCompat,
): WindowInsetsCompat {
    val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    onTopInset(statusBarHeight)
    // Consumes only the status bar. For example, with a 63px status bar, children receive a top
    // inset of 0 and other sides are unchanged.
    return insets.inset(0, statusBarHeight, 0, 0)
}

/**
 * Add the bottom inset [bottomInsetOf] returns to the view's [paddingBottom], then consume that
 * bottom inset so the content is not inset a second time.
 */
internal fun applyBottomInsetAsPadding(
    bottomInsetOf: (WindowInsetsCompat) -> Int,
    paddingBottom: Int,
    view: View,
    insets: WindowInsetsCompat,
): WindowInsetsCompat {
    // Padding is rebuilt from the captured original, not the current bottom padding. With 16px
    // padding and a 48px inset the result is 64px, every time.
    val inset = bottomInsetOf(insets)
    val paddingStart = view.paddingLeft
    val paddingTop = view.paddingTop
    val paddingEnd = view.paddingRight
    view.setPadding(
        paddingStart,
        paddingTop,
        paddingEnd,
        paddingBottom + inset,
    )
    // Children see a bottom inset of 0, so they do not pad for it again.
    return insets.inset(0, 0, 0, inset)
}

/**
 * Wire [applyBottomInsetAsPadding]: apply the bottom inset as extra bottom padding on this view.
 * The view's own bottom padding is captured once, before the listener is installed.
 *
 * @param bottomInsetOf extracts the bottom inset from the current [WindowInsetsCompat]
 *   (e.g. `{ it.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom }`).
 */
internal fun View.consumeBottomInsetAsPadding(
    bottomInsetOf: (WindowInsetsCompat) -> Int,
) {
    // Captured before any inset is applied, so repeated inset dispatches do not stack padding.
    val paddingBottom = this.paddingBottom
    // This replaces any inset listener already on the view, including the one set by
    // consumeTopSystemBarInset.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        applyBottomInsetAsPadding(
            bottomInsetOf = bottomInsetOf,
            paddingBottom = paddingBottom,
            view = v,
            insets = insets,
        )
    }
}

/**
 * Wire [applyTopSystemBarInset] onto this view.
 *
 * @param apply invoked with the current top inset in pixels.
 */
internal fun View.consumeTopSystemBarInset(
    apply: (Int) -> Unit,
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        applyTopSystemBarInset(
            onTopInset = apply,
            view = v,
            insets = insets,
        )
    }
}

/** `Build.VERSION_CODES.VANILLA_ICE_CREAM`, API 35. */
private const val SDK_VANILLA_ICE_CREAM = 35

/**
 * Whether edge-to-edge is forced by the platform. From Android 15 (API 35), apps targeting
 * API 35+ cannot opt out of edge-to-edge.
 */
internal fun isEdgeToEdgeForcedByPlatform(
    targetSdkVersion: Int,
    sdkInt: Int = Build.VERSION.SDK_INT,
): Boolean = sdkInt >= SDK_VANILLA_ICE_CREAM && targetSdkVersion >= SDK_VANILLA_ICE_CREAM

/**
 * Use this view as a status-bar background: set its height to [height] and fill it with the
 * [colorRes] color.
 */
internal fun View.paintAsStatusBarBackground(
    height: Int,
    colorRes: Int,
) {
    // The height is set before the color and outside the try, so a failed color lookup still
    // leaves the bar sized.
    updateLayoutParams<ViewGroup.LayoutParams> { this.height = height }
    try {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    } catch (e: Exception) {
        // A failed color lookup is logged and forwarded, not rethrown.
        LoggerEdna.error(e)
        e.postExceptionToClientFlow()
    }
}
