package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import unnamed.AppScopes
import unnamed.PreferenceEditor
import unnamed.ProfileListener
import unnamed.UserMenuState

class ProfilePrefs(context: Context, private val scopes: AppScopes) :
    BasePreferences(context, "preferences.profile"), UserMenuState {

    /**
     * The long key wins when present. Otherwise a legacy int id is migrated once. If neither key
     * exists, this returns 0 and writes nothing.
     */
    override fun getUserId(): Long = if (getStorage().contains(USER_ID_LONG_KEY)) {
        getStorage().getLong(USER_ID_LONG_KEY, 0L)
    } else {
        var userId = 0L
        if (getStorage().contains(USER_ID_KEY)) {
            // The widening is lossless because every Int fits in a Long.
            userId = getStorage().getInt(USER_ID_KEY, 0).toLong()

            // Move the legacy int id over to the long key
            getStorage().remove(USER_ID_KEY)
            // After this write, later calls take the long-key branch.
            getStorage().putLong(USER_ID_LONG_KEY, userId)
        }

        userId
    }

    override fun setUserId(userId: Long): Unit = getStorage().putLong(USER_ID_LONG_KEY, userId)

    override fun setGender(gender: Int): Unit = getStorage().putInt(USER_GENDER_KEY, gender)
    /**
     * The key is spelled "chanel_cursor". Changing it stops previously saved cursors from being
     * read.
     */
    override fun setChannelCursor(cursor: Long): Unit = getStorage().putLong("chanel_cursor", cursor)

    override fun getNewMessagesCount(): Int = getStorage().getInt("setting.new.messages.count", 0)
    override fun setNewMessages(count: Int): Unit = getStorage().putInt("setting.new.messages.count", count)
    override fun setBalanceValue(balance: Float): Unit = getStorage().putFloat("USER_BALANCE.float", balance)

    override fun getBalance(): Float = getStorage().getFloat("USER_BALANCE.float", 0f)
    /**
     * An absent avatar reads as an empty string.
     */
    override fun getAvatar(): String? = getStorage().getString("user_avatar_key", "")
    override fun setAvatar(avatar: String): Unit = getStorage().putString("user_avatar_key", avatar)
    override fun getAdvCheckTimestamp(): Long = getStorage().getLong(ADV_CHECK_TIMESTAMP_KEY, 0)
    override fun getAdvCheckValue(): Boolean = getStorage().getBoolean(ADV_CHECK_VALUE_KEY, false)
    override fun getName(): String = getStorage().getString("username_key", "")!!
    override fun setName(userName: String): Unit = getStorage().putString("username_key", userName)

    override fun setOldEventsCount(count: Int): Unit = getStorage().putInt("setting.old.events.payload.count", count)
    override fun getOldEventsCount(): Int = getStorage().getInt("setting.old.events.payload.count", 0)
    override fun getGender(): Int = getStorage().getInt(USER_GENDER_KEY, 0)
    override fun getNewEventsCount(): Int = getStorage().getInt("setting.new.events.count", 0)
    override fun setNewEventsCount(count: Int): Unit = getStorage().putInt("setting.new.events.count", count)

    override fun setAge(age: Int): Unit = getStorage().putInt(USER_AGE, age)

    /**
     * An absent key reads as -1.
     */
    override fun getLastPurchasedGiftId(): Int = getStorage().getInt(LAST_PURCHASED_GIFT_ID, -1)
    override fun setLastPurchasedGiftId(lastPurchasedGiftId: Int): Unit =
        getStorage().putInt(LAST_PURCHASED_GIFT_ID, lastPurchasedGiftId)

    override fun hasThreeContactsWithOutgoingMessages(): Boolean =
        getStorage().getBoolean(HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES, false)

    override fun setHasThreeContactsWithOutgoingMessages(hasThreeContacts: Boolean): Unit =
        getStorage().putBoolean(HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES, hasThreeContacts)

    /**
     * The timestamp and the flag are written in the same edit block.
     */
    override fun saveAdvCheck(isEnabled: Boolean): Unit = getStorage().edit { writeAdvCheck(isEnabled, this) }

    /**
     * This listener is registered only for the new-messages count key.
     */
    override fun addListener(listener: ProfileListener): Unit =
        getStorage().addListener("setting.new.messages.count", listener)

    override fun removeListener(listener: ProfileListener): Unit = getStorage().removeListener(listener)

    override fun setMessagesBadge(count: Int): Unit =
        getStorage().putInt("support_messages_count", count)

    override fun getMessagesBadge(): Int = getStorage().getInt("support_messages_count", 0)

    /**
     * The same listener is registered for both event-count keys.
     */
    override fun addCounterListener(listener: ProfileListener) {
        getStorage().addListener("setting.new.events.count", listener)
        getStorage().addListener("setting.old.events.payload.count", listener)
    }

    /**
     * Each call returns a new LiveData for the balance key, defaulting to 0.
     */
    override fun observeBalance(): LiveData<Float> = LivePrefField(getStorage(), scopes, "USER_BALANCE.float", 0F)
    override fun observeMessagesBadge(): LiveData<Int> =
        LivePrefField(getStorage(), scopes, "support_messages_count", 0)

    override fun setMenuItem(item: BottomMenuItem) {
        // The enum name is stored, so renaming a BottomMenuItem constant makes getMenuItem fall
        // back to ENCOUNTERS.
        getStorage().putString("last_selected_menu_tab_id_new", item.name)
    }

    override fun getMenuItem(): BottomMenuItem {
        return try {
            BottomMenuItem.valueOf(
                getStorage().getString("last_selected_menu_tab_id_new", BottomMenuItem.ENCOUNTERS.name)!!
            )
        } catch (e: IllegalArgumentException) {
            // The stored name no longer matches any menu item
            BottomMenuItem.ENCOUNTERS
        }

    }

    companion object {
        private const val USER_ID_LONG_KEY = "USER_ID_LONG_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val USER_GENDER_KEY = "USER_GENDER_KEY"
        private const val USER_AGE = "USER_AGE"
        private const val LAST_PURCHASED_GIFT_ID = "LAST_PURCHASED_GIFT_ID"
        private const val HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES = "HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES"
        private const val ADV_CHECK_TIMESTAMP_KEY = "ADV_CHECK_TIMESTAMP_KEY"
        private const val ADV_CHECK_VALUE_KEY = "ADV_CHECK_VALUE_KEY"

        private fun writeAdvCheck(isEnabled: Boolean, editor: PreferenceEditor) = editor.apply {
            // The timestamp records the wall-clock milliseconds at the moment of saving.
            putLong(ADV_CHECK_TIMESTAMP_KEY, System.currentTimeMillis())
            putBoolean(ADV_CHECK_VALUE_KEY, isEnabled)
        }
    }
}
