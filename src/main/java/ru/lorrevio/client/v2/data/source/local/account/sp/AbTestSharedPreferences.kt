/*
 * Keeps A/B test group values in their own preferences file, one key per group name, and can carry
 * over a single group value from an older storage.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import ru.lorrevio.client.v2.data.source.local.account.IAbTestLocalSource
import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AbTestSharedPreferences @Inject constructor(
        context: Context
): BaseSharedPreferencesSource(context), IAbTestLocalSource {

    override fun copyOldStorage(oldStorage: IPreferencesStorage) {
        val oldGroup = oldStorage.getString("ab_test_group", null)
        preferences.putString("ab_test_group", oldGroup)
    }

    override fun getPreferencesName(): String = "preferences.abtest"

    /**
     * Each group gets its own key, so "promo" reads "ab_test_group_promo" and groups never
     * overwrite one another.
     */
    override fun getAbTestGroup(groupName: String): String {
        return preferences.getString("ab_test_group_$groupName", "")
    }

    override fun setAbTestGroup(groupName: String, groupValue: String) {
        preferences.putString("ab_test_group_$groupName", groupValue)
    }

    companion object
}
