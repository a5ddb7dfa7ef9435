/*
 * Uses the base host behaviour unchanged; its nested factory builds the intent that opens it on a
 * navigation URI.
 */
package ru.lorrevio.client.v3.ui.navigation

import android.app.Activity
import android.content.Intent
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.navigation.ActivityScreen

class NavigationHostActivity : BaseNavigationHostActivity() {

    class NavigationHostIntentFactory(private val navigationUri: NavigationUri) : ActivityScreen() {

        override fun prepareIntent(intent: Intent) {
            with(intent) {
                // With CLEAR_TOP and SINGLE_TOP, a running instance is brought to the top and gets
                // the URI through onNewIntent instead of a new instance being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                data = navigationUri.toUri()
            }
        }

        override fun getActivityClass(): Class<out Activity> {
            return NavigationHostActivity::class.java
        }
    }
}
