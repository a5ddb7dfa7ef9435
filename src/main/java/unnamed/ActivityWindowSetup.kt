package unnamed

import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/**
 * The window of a navigation host, set up before its super.onCreate (BaseNavigationHostActivity):
 * content is drawn under both system bars with transparent scrims, as on the splash that hands
 * over to the host (SplashAnimationActivity), so the bars do not change between the two.
 */
object ActivityWindowSetup {

    fun setup(activity: ComponentActivity) {
        activity.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // From Android 10 the system may draw its own contrast scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.window.isNavigationBarContrastEnforced = false
        }
    }
}
