/*
 * Persists invitation data in its own preferences file through the base source's storage; each
 * property reads and writes one key directly, and copyOldStorage seeds the same keys from an older
 * storage.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import ru.lorrevio.client.v2.data.source.local.account.IInvitationLocalSource
import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InvitationSharedPreferences @Inject constructor(
        context: Context
): BaseSharedPreferencesSource(context), IInvitationLocalSource {

    override fun copyOldStorage(oldStorage: IPreferencesStorage) {
        preferences.putString("install_link_id", oldStorage.getString("install_link_id", null))
        preferences.putString("install_inviter_id", oldStorage.getString("install_inviter_id", null))
        // Coins go through the property setter, so they land under the same key the getter reads;
        // -1 is the fallback when the old storage has no value.
        invitationCoins = oldStorage.getInteger("invitation_coins", -1)
    }

    override fun getPreferencesName(): String = "preferences.invitation"

    override var invitationCoins: Int
        get() = preferences.getInteger("invitation_coins", -1)
        set(value) {
            preferences.putInteger("invitation_coins", value)
        }

    override var installLinkId: String
        get() = preferences.getString("install_link_id", "")
        set(value) {
            preferences.putString("install_link_id", value)
        }

    override var inviterId: String
        get() = preferences.getString("install_inviter_id", "")
        set(value) {
            preferences.putString("install_inviter_id", value)
        }

    /**
     * Removes only the inviter key; the link id and coins stay.
     */
    override fun clearInviterId() {
        preferences.remove("install_inviter_id")
    }

    companion object
}
