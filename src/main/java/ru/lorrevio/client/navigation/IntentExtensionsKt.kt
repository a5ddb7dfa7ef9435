/*
 * Extension helpers on Intent that compare target components and check that some activity can
 * resolve the intent. They also nest a target intent inside a proxy intent under the redirect key,
 * and read or write the screen-level and splash-start extras.
 */
@file:JvmName("IntentExtensionsKt")

package ru.lorrevio.client.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

fun Intent.areForSameComponent(intent: Intent?): Boolean {
    // True when both components are null, including when the argument is null and this intent has
    // no explicit component.
    return this.component == intent?.component
}

fun Intent.isAvailable(context: Context): Boolean {
    val manager = context.packageManager
    // Only activities in the default category match, which is what startActivity can launch.
    val flag = PackageManager.MATCH_DEFAULT_ONLY
    return manager.queryIntentActivities(this, flag).size > 0
}

fun Intent.wrapIntentIntoProxy(proxyIntent: Intent): Intent {
    // Returns the proxy intent, not this one, so callers must start the result.
    return proxyIntent
            .putExtra(IntentExtensions.REDIRECT_DESTINATION_KEY, this)
}

fun Intent.getTargetIntent(): Intent? {
    return getParcelableExtra(IntentExtensions.REDIRECT_DESTINATION_KEY)
}

fun Intent.removeTargetFromIntent() {
    removeExtra(IntentExtensions.REDIRECT_DESTINATION_KEY)
}

fun Intent.setScreenLevel(screenLevel: Int): Intent {
    return putExtra(IntentExtensions.SCREEN_LEVEL_KEY, screenLevel)
}

fun Intent.getScreenLevel(): Int {
    // A missing extra counts as level 1, so isFirstLevelScreen is true for any untagged intent.
    return getIntExtra(IntentExtensions.SCREEN_LEVEL_KEY, 1)
}

fun Intent.isFirstLevelScreen(): Boolean {
    return getScreenLevel() == 1
}

fun Intent.markStartedBySplashActivity(): Intent {
    return this.putExtra(IntentExtensions.STARTED_BY_SPLASH_ACTIVITY, true)
}

fun Intent.isStartedBySplashActivity(): Boolean {
    return getBooleanExtra(IntentExtensions.STARTED_BY_SPLASH_ACTIVITY, false)
}

/**
 * The infix "and" binds tighter than "!=", so the mask is applied before the comparison.
 */
fun Intent.hasNoAnimationFlag() = flags and Intent.FLAG_ACTIVITY_NO_ANIMATION != 0
