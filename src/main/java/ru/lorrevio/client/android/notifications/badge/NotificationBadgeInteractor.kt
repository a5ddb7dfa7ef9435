/*
 * Contract for one badge strategy; true means handled, so the facade stops.
 */
package ru.lorrevio.client.android.notifications.badge

interface NotificationBadgeInteractor {

    fun showBadge(count: Int): Boolean
}
