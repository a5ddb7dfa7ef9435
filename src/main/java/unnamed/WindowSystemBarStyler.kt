/*
 * Styles a window's status and navigation bars. It lets content draw behind the bars and sets each
 * bar's color from its style for the given dark flag. It also requests light or dark bar icons to
 * match.
 */
package unnamed

import android.view.View
import android.view.Window
import androidx.activity.a
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class WindowSystemBarStyler : SystemBarStyler() {
    override fun applySystemBarStyles(
        statusBarStyle: a,
        navigationBarStyle: a,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor =
            statusBarStyle.d(
                statusBarIsDark
            )
        window.navigationBarColor =
            navigationBarStyle.d(
                navigationBarIsDark
            )

        window.isStatusBarContrastEnforced = false
        // Contrast enforcement on the navigation bar stays on only when navigationBarStyle.b()
        // returns 0.
        window.isNavigationBarContrastEnforced = navigationBarStyle.b() == 0

        val windowInsetsController = WindowInsetsControllerCompat(window, view)
        // Light-bar appearance, which uses dark icons, is requested exactly when the bar is not
        // dark.
        windowInsetsController.setLightStatusBars(!statusBarIsDark)
        windowInsetsController.setLightNavigationBars(!navigationBarIsDark)
    }
}
