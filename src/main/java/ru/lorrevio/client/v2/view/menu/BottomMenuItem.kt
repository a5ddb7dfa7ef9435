package ru.lorrevio.client.v2.view.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Tabs of the bottom menu. The name is what the profile prefs store for the last selected tab.
 */
@Parcelize
enum class BottomMenuItem : Parcelable {
    ENCOUNTERS,
    SEARCH,
    CONTACTS,
    ACCOUNT_EVENTS,
    ACCOUNT;

    companion object {
        /** The tab shown when none was chosen. */
        @JvmStatic
        val default: BottomMenuItem
            get() = ENCOUNTERS
    }
}
