/*
 * Contract for the current user's profile and menu state. It covers counters, identity fields,
 * balance and status flags, plus listener registration and LiveData streams. Getters and setters
 * are not paired one to one; for example, age and region can be set but not read through this
 * interface.
 */
package unnamed

import ru.lorrevio.client.v2.view.menu.BottomMenuItem

interface UserMenuState {
    fun getMenuItem(): BottomMenuItem?
    fun addMenuItem(item: BottomMenuItem)
    fun getMessagesBadge(): Int
    fun setNewMessages(count: Int)
    fun setNotificationsCount(count: Int)
    fun getNewMessagesCount(): Int
    fun setName(name: String)
    fun getName(): String?
    fun setAge(age: Int)
    fun setGender(gender: Int)
    fun getGender(): Int
    fun setRegion(region: Int)
    fun getAvatar(): String?
    fun setAvatar(avatar: String)
    fun isVip(): Boolean
    fun getRating(): Int
    fun getBalance(): Float
    fun setBalanceValue(value: Float)
    fun getUserId(): Long
    fun setUserId(userId: Long)
    fun setOnline(isOnline: Boolean)
    fun getLastVisit(): Long
    fun setLastSeen(value: Long)
    fun getFriendsCount(): Int
    fun setFriendsCounter(friends: Int)
    fun getStatus(): Int
    fun isPremium(): Boolean
    fun setVisible(isVisible: Boolean)
    /**
     * Two methods register a ProfileListener but only one removes it. This interface does not say
     * whether the two registrations differ.
     */
    fun addCounterListener(listener: ProfileListener)
    fun removeListener(listener: ProfileListener)
    fun addListener(listener: ProfileListener)
    /**
     * LiveData forms of the balance and the new-message count, for observers that follow a
     * lifecycle.
     */
    fun observeBalance(): androidx.lifecycle.LiveData<Float>
    fun observeNewMessagesCount(): androidx.lifecycle.LiveData<Int>
    fun setUnreadCount(count: Int)
    fun clear()
}
