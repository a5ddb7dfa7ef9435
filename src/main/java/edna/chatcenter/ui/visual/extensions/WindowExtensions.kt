/*
 * Extension helpers that set the icon appearance and colors of a window's system bars.
 * EccSystemBarStyle values are turned into light-appearance flags on the window's insets
 * controller, resolving Auto through the current UiMode. Those flags can also be copied from
 * another window. On API levels below 30, the bar colors are set directly, with a semi-opaque
 * scrim below API 26. toAndroidX maps each style to an androidx SystemBarStyle with transparent
 * colors.
 */
package edna.chatcenter.ui.visual.extensions

import android.graphics.Color
import android.os.Build
import android.view.Window

import androidx.activity.SystemBarStyle

import edna.chatcenter.ui.visual.uiMode.UiMode
import edna.chatcenter.ui.visual.uiStyle.settings.styles.EccSystemBarStyle

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Half-transparent dark gray, returned by legacyNavigationBarScrim only below API 26.
 */
internal val LEGACY_NAVIGATION_BAR_SCRIM: Int = Color.argb(128, 27, 27, 27)

/** True on API 30+, where IME insets are supported. */
internal fun supportsImeInsets(apiLevel: Int = Build.VERSION.SDK_INT): Boolean =
    apiLevel >= Build.VERSION_CODES.R

internal fun Window.getCompatInsetsController(): WindowInsetsControllerCompat =
    WindowCompat.getInsetsController(this, decorView)

internal fun Window.applySystemBarsAppearance(
    statusBarStyle: EccSystemBarStyle,
    navigationBarStyle: EccSystemBarStyle,
    uiMode: UiMode
) {
    val controller = getCompatInsetsController()
    controller.isAppearanceLightStatusBars = statusBarStyle.isAppearanceLight(uiMode)
    controller.isAppearanceLightNavigationBars = navigationBarStyle.isAppearanceLight(uiMode)
}

/**
 * Auto gives true only in UiMode.LIGHT, and any other mode gives false.
 */
internal fun EccSystemBarStyle.isAppearanceLight(uiMode: UiMode): Boolean =
    when (this) {
        is EccSystemBarStyle.Light -> true
        is EccSystemBarStyle.Dark -> false
        is EccSystemBarStyle.Auto -> uiMode == UiMode.LIGHT
    }

/**
 * Reads both light-appearance flags from sourceWindow's controller and writes them to this
 * window's controller; bar colors are not copied.
 */
internal fun Window.syncSystemBarsAppearanceWith(sourceWindow: Window) {
    val source = sourceWindow.getCompatInsetsController()
    val target = getCompatInsetsController()
    target.isAppearanceLightStatusBars = source.isAppearanceLightStatusBars
    target.isAppearanceLightNavigationBars = source.isAppearanceLightNavigationBars
}

@Suppress("DEPRECATION")
internal fun Window.applyLegacySystemBarContrast(apiLevel: Int = Build.VERSION.SDK_INT) {
    // On API 30 and above nothing is changed, so only older versions get colors here.
    if (apiLevel >= Build.VERSION_CODES.R) return

    statusBarColor = Color.TRANSPARENT
    // For example, API 24 gets LEGACY_NAVIGATION_BAR_SCRIM, while API 28 gets transparent.
    navigationBarColor = legacyNavigationBarScrim(apiLevel)
}

@Suppress("DEPRECATION")
internal fun Window.clearNavigationBarContrast() {
    navigationBarColor = Color.TRANSPARENT
    // isNavigationBarContrastEnforced exists only from API 29, so older versions get just the
    // transparent color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isNavigationBarContrastEnforced = false
    }
}

/**
 * Every variant uses transparent colors, and Dark takes a single color argument.
 */
fun EccSystemBarStyle.toAndroidX(): SystemBarStyle {
    return when (this) {
        is EccSystemBarStyle.Auto -> SystemBarStyle.auto(
            Color.TRANSPARENT,
            Color.TRANSPARENT
        )

        is EccSystemBarStyle.Dark -> SystemBarStyle.dark(Color.TRANSPARENT)
        is EccSystemBarStyle.Light -> SystemBarStyle.light(
            Color.TRANSPARENT,
            Color.TRANSPARENT
        )
    }
}

/**
 * For example, API 25 returns the scrim and API 26 returns transparent.
 */
internal fun legacyNavigationBarScrim(apiLevel: Int = Build.VERSION.SDK_INT): Int =
    if (apiLevel < Build.VERSION_CODES.O) LEGACY_NAVIGATION_BAR_SCRIM else Color.TRANSPARENT
