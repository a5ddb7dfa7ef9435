/*
 * Exposes the current user's profile state as properties: identity, counters, balance and flags.
 * The new-message count and the balance are also offered as LiveData. Listeners are registered per
 * kind of change, and commands refresh, reset or update that state.
 */
package unnamed

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.view.menu.BottomMenuItem

interface UserProfileView {

    var name: String

    var userId: Long

    var avatar: String

    var age: Int

    var city: String

    var gender: Gender

    var unreadCount: Int

    var newMessagesCount: Int

    val isPremium: Boolean

    @set:lz4
    var rating: Int

    val isNotificationsEnabled: Boolean

    val isVerified: Boolean

    val isEnabledFlag: Boolean

    val menuItem: BottomMenuItem

    var authSecret: String

    val favoritesCount: Int

    var timestamp: Long

    var likesCount: Int

    val newMessagesCounter: androidx.lifecycle.LiveData<Int>

    val balanceLiveData: androidx.lifecycle.LiveData<Float>

    /**
     * Nothing in this interface ties balance to balanceLiveData, so keeping the two consistent is
     * up to the implementation.
     */
    var balance: Float

    val isBalanceLoaded: Boolean

    var isIncognitoOn: Boolean

    fun addAvatarListener(profileListener: ProfileListener)

    fun addBalanceListener(profileListener: ProfileListener)

    fun addCounterListener(profileListener: ProfileListener)

    fun addGenderListener(profileListener: ProfileListener)

    /** Unregisters [profileListener] from every change it was added for. */
    fun removeListener(profileListener: ProfileListener)

    fun clearNewMessages()

    fun refresh()

    fun resetCounters()

    fun setOnline(isOnline: Boolean)

    fun setPremium(isPremium: Boolean)

    fun setSelectedMenuItem(bottomMenuItem: BottomMenuItem)

    fun setVisible(visible: Boolean)
}
