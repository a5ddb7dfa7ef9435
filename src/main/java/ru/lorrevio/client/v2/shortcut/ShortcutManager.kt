/*
 * Publishes and clears the app's dynamic launcher shortcuts through ShortcutManagerCompat. The
 * messages and events methods each build one shortcut and hand it to updateShortcuts. Each
 * shortcut's icon switches to a notify variant when the count passed in is above zero. Every
 * platform call is launched on the default scope from AppScopes, so callers do not wait for it to
 * finish.
 */
package ru.lorrevio.client.v2.shortcut

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import unnamed.AppScopes
import androidx.core.content.pm.ShortcutManagerCompat

class ShortcutManager(private val context: Context, private val scopes: AppScopes) {

    /**
     * Removes every dynamic shortcut, including those added by both show methods.
     */
    fun deleteShortcuts() {
        scopes.defaultScope().launch {
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        }
    }

    fun showMessagesShortcut(newMessagesCount: Int) {
        // The id is fixed, so a later call updates the existing messages shortcut rather than
        // adding a second one. A count of 0 or below picks the plain icon, for example 0 gives
        // ic_bottom_nav_messages.
        val shortcut = ShortcutInfoCompat.Builder(context, "ru.lorrevio.client.intent.action.shortcut.messages")
            .setShortLabel(context.resources.getString(R.string.shortcut_messages))
            .setLongLabel(context.resources.getString(R.string.shortcut_messages))
            .setRank(1)
            .setIcon(IconCompat.createWithResource(
                context,
                if (newMessagesCount > 0) R.drawable.ic_bottom_nav_messages_notify
                else R.drawable.ic_bottom_nav_messages
            ))
            .setIntent(
                Intent(context, NavigationHostActivity::class.java)
                    .setData(
                        NavigationUri.Contacts(
                            ContactsFragment.Route.Destination.DEFAULT
                        ).toUri()
                    )
                    .setAction("ru.lorrevio.client.intent.action.shortcut")
            )
            .build()

        updateShortcuts(listOf(shortcut))
    }

    fun showEventsShortcut(eventsCount: Int) {
        // This follows the messages pattern with its own id, so both shortcuts can exist at once.
        // Both use rank 1 and the same intent action, and they differ only by the data URI that
        // NavigationHostActivity receives.
        val shortcut = ShortcutInfoCompat.Builder(context, "ru.lorrevio.client.intent.action.shortcut.events")
            .setShortLabel(context.resources.getString(R.string.shortcut_events))
            .setLongLabel(context.resources.getString(R.string.shortcut_events))
            .setRank(1)
            .setIcon(IconCompat.createWithResource(
                context,
                if (eventsCount > 0) R.drawable.ic_bottom_nav_events_notify
                else R.drawable.ic_bottom_nav_events
            ))
            .setIntent(
                Intent(context, NavigationHostActivity::class.java)
                    .setData(
                        NavigationUri.Events.toUri()
                    )
                    .setAction("ru.lorrevio.client.intent.action.shortcut")
            ).build()

        updateShortcuts(listOf(shortcut))
    }

    /**
     * addDynamicShortcuts adds new ids and updates existing ones by id, and leaves other dynamic
     * shortcuts in place. Only deleteShortcuts removes them.
     */
    fun updateShortcuts(shortcuts: List<ShortcutInfoCompat>) {
        scopes.defaultScope().launch {
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
        }
    }

}
