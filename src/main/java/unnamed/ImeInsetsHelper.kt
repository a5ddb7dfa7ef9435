package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps [view]'s content above the on-screen keyboard: while registered with [InsetsManager], the
 * view's bottom padding grows by the keyboard's height.
 */
class ImeInsetsHelper(private val view: View) {

    private val initialBottomPadding = view.paddingBottom

    internal fun start() {
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
            target.updatePadding(bottom = initialBottomPadding + insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    internal fun stop() {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        view.updatePadding(bottom = initialBottomPadding)
    }
}
