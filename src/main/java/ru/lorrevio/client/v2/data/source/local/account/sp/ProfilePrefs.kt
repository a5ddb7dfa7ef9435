/*
 * Keeps the user's profile values, counters, badges and last chosen menu tab as separate keys in
 * the profile preference file, and fulfils UserMenuState by forwarding its methods to these
 * accessors. Getters fall back to fixed defaults such as 0, an empty string, -1 or ENCOUNTERS when
 * a key is absent. Balance and the support badge can also be observed through LivePrefField, and
 * change listeners are attached to chosen count keys through the storage.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import unnamed.AppScopes
import unnamed.PreferenceStorage
import unnamed.ProfileListener
import unnamed.UserMenuState

class ProfilePrefs(context: Context, private val scopes: AppScopes) :
    BasePreferences(context, "preferences.profile"), UserMenuState {

    /**
     * The id under the int key that the build's AccountGateway (ProfileSharedPreferences, the same file) keeps and
     * reads: one value for both. (This version moved it to a long key and erased the int one, so any read here signed
     * the gateway out.)
     */
    override fun getUserId(): Long = storage.getInt(USER_ID_KEY, 0).toLong()

    /**
     * The id is narrowed to Int before it is stored. A Long outside the Int range keeps only its
     * low 32 bits, so getUserId returns a different number: 4294967297 reads back as 1.
     */
    override fun setUserId(userId: Long): Unit = storage.putInt(USER_ID_KEY, userId.toInt())

    override fun setGender(gender: Int): Unit = storage.putInt(USER_GENDER_KEY, gender)
    fun setChannelCursor(cursor: Long): Unit = storage.putLong("chanel_cursor", cursor)

    override fun getNewMessagesCount(): Int = storage.getInt("setting.new.messages.count", 0)
    override fun setNewMessages(count: Int): Unit = storage.putInt("setting.new.messages.count", count)
    override fun setBalanceValue(balance: Float): Unit = storage.putFloat("USER_BALANCE.float", balance)

    override fun getBalance(): Float = storage.getFloat("USER_BALANCE.float", 0f)
    /**
     * A missing avatar reads as an empty string rather than null.
     */
    override fun getAvatar(): String? = storage.getString("user_avatar_key", "")
    override fun setAvatar(avatar: String): Unit = storage.putString("user_avatar_key", avatar)
    fun getAdvCheckTimestamp(): Long = storage.getLong(ADV_CHECK_TIMESTAMP_KEY, 0)
    fun getAdvCheckValue(): Boolean = storage.getBoolean(ADV_CHECK_VALUE_KEY, false)
    override fun getName(): String = storage.getString("username_key", "")!!
    override fun setName(userName: String): Unit = storage.putString("username_key", userName)

    fun setOldEventsCount(count: Int): Unit = storage.putInt("setting.old.events.payload.count", count)
    fun getOldEventsCount(): Int = storage.getInt("setting.old.events.payload.count", 0)
    override fun getGender(): Int = storage.getInt(USER_GENDER_KEY, 0)
    fun getNewEventsCount(): Int = storage.getInt("setting.new.events.count", 0)
    fun setNewEventsCount(count: Int): Unit = storage.putInt("setting.new.events.count", count)

    override fun setAge(age: Int): Unit = storage.putInt(USER_AGE, age)

    /**
     * Returns -1 when no gift id has been stored.
     */
    fun getLastPurchasedGiftId(): Int = storage.getInt(LAST_PURCHASED_GIFT_ID, -1)
    fun setLastPurchasedGiftId(lastPurchasedGiftId: Int): Unit =
        storage.putInt(LAST_PURCHASED_GIFT_ID, lastPurchasedGiftId)

    fun hasThreeContactsWithOutgoingMessages(): Boolean =
        storage.getBoolean(HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES, false)

    fun setHasThreeContactsWithOutgoingMessages(hasThreeContacts: Boolean): Unit =
        storage.putBoolean(HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES, hasThreeContacts)

    fun saveAdvCheck(isEnabled: Boolean) { writeAdvCheck(isEnabled, storage) } // no editor in the tree: two puts, not one edit


    /**
     * This listener is registered only for the new-messages count key.
     */
    override fun addListener(listener: ProfileListener): Unit =
        storage.register("setting.new.messages.count", listener)

    override fun removeListener(listener: ProfileListener): Unit = storage.unregister(listener)

    fun setMessagesBadge(count: Int): Unit =
        storage.putInt("support_messages_count", count)

    override fun getMessagesBadge(): Int = storage.getInt("support_messages_count", 0)

    override fun addCounterListener(listener: ProfileListener) {
        // The same listener is registered under both event-count keys, so it is told of changes to
        // either one.
        storage.register("setting.new.events.count", listener)
        storage.register("setting.old.events.payload.count", listener)
    }

    /**
     * Each call builds a new LivePrefField. The Float literal 0F keeps T as Float, the type
     * setBalanceValue writes this key with.
     */
    override fun observeBalance(): LiveData<Float> = LivePrefField(storage, scopes, "USER_BALANCE.float", 0F)
    fun observeMessagesBadge(): LiveData<Int> =
        LivePrefField(storage, scopes, "support_messages_count", 0)

    fun setMenuItem(item: BottomMenuItem) {
        // The enum constant's name is stored, and getMenuItem reads it back with valueOf.
        storage.putString("last_selected_menu_tab_id_new", item.name)
    }

    override fun getMenuItem(): BottomMenuItem {
        return try {
            BottomMenuItem.valueOf(
                storage.getString("last_selected_menu_tab_id_new", BottomMenuItem.ENCOUNTERS.name)!!
            )
        } catch (e: IllegalArgumentException) {
            // The stored name no longer matches any menu item
            BottomMenuItem.ENCOUNTERS
        }

    }

    // UserMenuState's names were read off UserSession's calls; each is the member of this class of the same
    // type (one for one), paired as UserSession reads and writes them.
    override fun addMenuItem(item: BottomMenuItem) = setMenuItem(item)
    override fun observeNewMessagesCount(): LiveData<Int> = observeMessagesBadge()
    override fun setNotificationsCount(count: Int) = setMessagesBadge(count)
    override fun getRating(): Int = getLastPurchasedGiftId()
    override fun setRegion(region: Int) = setLastPurchasedGiftId(region)
    override fun getStatus(): Int = getNewEventsCount()
    override fun setUnreadCount(count: Int) = setNewEventsCount(count)
    override fun getFriendsCount(): Int = getOldEventsCount()
    override fun setFriendsCounter(friends: Int) = setOldEventsCount(friends)
    override fun isVip(): Boolean = hasThreeContactsWithOutgoingMessages()
    override fun isPremium(): Boolean = getAdvCheckValue()
    override fun setOnline(isOnline: Boolean) = setHasThreeContactsWithOutgoingMessages(isOnline)
    override fun setVisible(isVisible: Boolean) = saveAdvCheck(isVisible)
    override fun getLastVisit(): Long = getAdvCheckTimestamp()
    override fun setLastSeen(value: Long) = setUserId(value)

    /**
     * These strings are the stored key names. Renaming one leaves the values saved under the old
     * name unread.
     */
    companion object {
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val USER_GENDER_KEY = "USER_GENDER_KEY"
        private const val USER_AGE = "USER_AGE"
        private const val LAST_PURCHASED_GIFT_ID = "LAST_PURCHASED_GIFT_ID"
        private const val HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES = "HAS_THREE_CONTACTS_WITH_OUTGOING_MESSAGES"
        private const val ADV_CHECK_TIMESTAMP_KEY = "ADV_CHECK_TIMESTAMP_KEY"
        private const val ADV_CHECK_VALUE_KEY = "ADV_CHECK_VALUE_KEY"

        // Here apply is Kotlin's scope function on the storage: it runs both puts in order and
        // returns the storage, committing nothing itself. The timestamp is taken at write time, so
        // getAdvCheckTimestamp stays 0 until the first saveAdvCheck.
        private fun writeAdvCheck(isEnabled: Boolean, editor: PreferenceStorage) = editor.apply {
            putLong(ADV_CHECK_TIMESTAMP_KEY, System.currentTimeMillis())
            putBoolean(ADV_CHECK_VALUE_KEY, isEnabled)
        }
    }
}
