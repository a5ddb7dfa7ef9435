/*
 * Hands the count to the ShortcutBadger library and returns its success result for the facade's
 * fallback.
 */
package ru.lorrevio.client.android.notifications.badge

import android.content.Context
import me.leolin.shortcutbadger.ShortcutBadger

class ShortcutBadgerBadgeInteractor(private val context: Context) : NotificationBadgeInteractor {

    override fun showBadge(count: Int): Boolean {
        return ShortcutBadger.applyCount(context, count)
    }

}
