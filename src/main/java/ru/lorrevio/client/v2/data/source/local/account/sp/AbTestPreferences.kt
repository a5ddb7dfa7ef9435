/*
 * Stores A/B test group values as strings in the "preferences.abtest" preferences, under a key
 * made of a prefix plus the group name. setGroup and getGroup share one prefix, while appendGroup
 * writes under a second, longer prefix that getGroup never reads.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import unnamed.GroupStore

class AbTestPreferences(context: Context)
    : BasePreferences(context, PREFERENCES_NAME)
    , GroupStore {

    companion object {
        private const val PREFERENCES_NAME = "preferences.abtest"
        private const val PREF_KEY_GROUPS = "ab_test_group_"
        private const val PREF_KEY_OUT_BEYOND_GROUP = "ab_test_group_non_authorized_"
    }

    override fun setGroup(groupName: String, groupValue: String) {
        storage.putString(PREF_KEY_GROUPS + groupName, groupValue)
    }

    override fun appendGroup(groupName: String, groupValue: String) {
        storage.putString(PREF_KEY_OUT_BEYOND_GROUP + groupName, groupValue)
    }

    /**
     * Returns an empty string when setGroup has not stored a value for this group.
     */
    override fun getGroup(groupName: String): String {
        return storage.getString(PREF_KEY_GROUPS + groupName, "")
    }
}
