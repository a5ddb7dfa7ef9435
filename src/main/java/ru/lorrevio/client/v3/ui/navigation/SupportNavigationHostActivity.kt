/*
 * A host variant with the splash animation always on; its factory sets only the URI, adding no
 * flags.
 */
package ru.lorrevio.client.v3.ui.navigation

import android.app.Activity
import android.content.Intent
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.navigation.ActivityScreen

class SupportNavigationHostActivity : BaseNavigationHostActivity() {

    class SupportNavigationIntentFactory(
        private val navigationUri: NavigationUri
    ) : ActivityScreen() {

        override fun prepareIntent(intent: Intent) {
            intent.data = navigationUri.toUri()
        }

        override fun getActivityClass(): Class<out Activity> {
            return SupportNavigationHostActivity::class.java
        }
    }

    /**
     * Being true, the router is built with initRoot false and restoreState receives false.
     */
    private val alwaysShowSplash = true

    override val isSplashAnimationEnabled: Boolean
        get() = alwaysShowSplash
}
