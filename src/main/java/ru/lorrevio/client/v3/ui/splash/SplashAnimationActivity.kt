/*
 * Shows a full-screen Compose splash animation in an edge-to-edge activity and turns off the
 * window's open and close transition animations. When the animation reports a screen change, the
 * activity sends a local broadcast with a fixed action string. When the animation ends, the
 * activity finishes itself. The back button is swallowed, so it does not close the splash.
 */
package ru.lorrevio.client.v3.ui.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable

import ru.lorrevio.client.v3.ui.common.compose.ui.component.SplashAnimation

import unnamed.AppTheme
import unnamed.LocalBroadcastManagerCompat

/**
 * Activity-обёртка для экрана сплеш-анимации.
 */
class SplashAnimationActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, SplashAnimationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate, with transparent scrims in both light and
        // dark mode, so the animation draws behind the status and navigation bars.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            )
        )
        // From API 29 the system may draw a contrast scrim behind the navigation bar, and turning
        // that off keeps the bar fully transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)

        applyActivityTransition()
        setContent { SplashContent() }
        // Системная кнопка «назад» на сплеше игнорируется
        onBackPressedDispatcher.addCallback(this) { }
    }

    /**
     * On API 34 and later, the close override registered in onCreate covers the exit. Older
     * versions need overridePendingTransition after super.finish so the exit runs without
     * animation.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * An animation id of 0 means no animation. On API 34 and later, the open and close overrides
     * are registered once for the whole activity. The older call only affects the pending
     * transition, which is why finish repeats it.
     */
    private fun applyActivityTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                /* enterAnim = */ 0,
                /* exitAnim = */ 0
            )
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                /* enterAnim = */ 0,
                /* exitAnim = */ 0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    @Composable
    private fun SplashContent() {
        AppTheme { BorderAnimationContent() }
    }

    @Composable
    private fun BorderAnimationContent() {
        SplashAnimation(
            onScreenChangeEvent = {
                sendBorderAction()
            },
            onAnimationEnded = {
                finishSplash()
            },
        )
    }

    /**
     * The intent carries only the action and no extras, so receivers on the local broadcast
     * manager learn only that the event happened.
     */
    private fun sendBorderAction() {
        val intent = Intent().apply {
            action = "SPLASH_ANIMATION_BORDER_ACTION"
        }
        LocalBroadcastManagerCompat
            .getInstance(this@SplashAnimationActivity)
            .sendBroadcast(intent)
    }

    private fun finishSplash() {
        finish()
    }
}
