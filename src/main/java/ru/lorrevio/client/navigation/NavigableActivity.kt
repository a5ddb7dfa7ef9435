package ru.lorrevio.client.navigation

import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityNavigator

/**
 * The start point that opens screens and links, under the name some of its files use; it is
 * ActivityNavigator.
 */
typealias NavigableActivity = ActivityNavigator

/**
 * The [NavigationStartPoint] of a screen known as an [ActivityNavigator] (the notice actions, the
 * captcha and the url interactors take the one, their screens hand them the other): it starts the
 * intents through [ActivityNavigator.gotoActivity] and asks for permissions through its activity.
 * A screen that is both is returned as it is.
 */
fun ActivityNavigator.asStartPoint(): NavigationStartPoint =
    this as? NavigationStartPoint ?: ActivityNavigatorStartPoint(this)

private class ActivityNavigatorStartPoint(
    private val navigator: ActivityNavigator
) : NavigationStartPoint {

    override fun startActivity(intent: Intent, forResult: Boolean, requestCode: Int?) {
        navigator.gotoActivity(intent, forResult, requestCode)
    }

    override fun checkPermissions(permissions: Array<String>, requestCode: Int) {
        navigator.getActivity()?.let { ActivityCompat.requestPermissions(it, permissions, requestCode) }
    }

    /** The level the screen's activity was started with (1 when none was given). */
    override fun getScreenLevel(): Int =
        navigator.getActivity()?.intent?.getIntExtra(IntentExtensions.SCREEN_LEVEL_KEY, 1) ?: 1

    override fun asActivity(): FragmentActivity? = navigator.getActivity()
}
