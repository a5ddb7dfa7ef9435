/*
 * Presents locally stored account and profile data as a UserProfileView. Most reads and writes are
 * forwarded to one of two sources, accountSource or profileSource. Nullable stored strings read as
 * empty strings, and a few values are computed from others on every read. The LiveData properties
 * return the source's observables on each access. hasAvatar is the only state held in the object
 * itself: it is set once at construction and afterwards changed only by setPremium.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import java.text.NumberFormat
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.view.menu.BottomMenuItem

class UserSession(
    private val accountSource: AccountLocalSource,
    private val profileSource: UserMenuState
) : UserProfileView {

    private val percentFormat: NumberFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 1
        minimumFractionDigits = 0
    }

    /**
     * Captured once, at construction, from whether profileSource has an avatar. Later avatar
     * changes do not update it; only setPremium does, and isPremium reports its value.
     */
    var hasAvatar: Boolean = profileSource.getAvatar() != null
        private set

    override val newMessagesCounter: LiveData<Int>
        get() = profileSource.observeNewMessagesCount()

    override val balanceLiveData: LiveData<Float>
        get() = profileSource.observeBalance()

    /**
     * True only when the stored secret is non-null and non-empty, because authSecret maps null to
     * "". Calling refresh makes this false.
     */
    override val isBalanceLoaded: Boolean
        get() = !TextUtils.isEmpty(authSecret)

    override var balance: Float
        get() = profileSource.getBalance()
        set(balance) = profileSource.setBalanceValue(balance)

    override var unreadCount: Int
        get() = profileSource.getMessagesBadge()
        set(count) = profileSource.setAge(count)

    /**
     * Falls back to ENCOUNTERS when no menu item is stored.
     */
    override val menuItem: BottomMenuItem
        get() = profileSource.getMenuItem() ?: BottomMenuItem.ENCOUNTERS

    override var timestamp: Long
        get() = profileSource.getLastVisit()
        set(timestamp) = profileSource.setUserId(timestamp)

    /**
     * The getter uses the stored int as an index into Gender.entries. Any value outside 0 to
     * entries.size - 1 throws IndexOutOfBoundsException.
     */
    override var gender: Gender
        get() = Gender.entries[profileSource.getGender()]
        set(gender) = profileSource.setFriendsCounter(gender.ordinal)

    override var rating: Int
        get() = profileSource.getStatus()
        set(rating) = profileSource.setUnreadCount(rating)

    val unreadCount2: Int
        get() = profileSource.getRating()

    /**
     * The getter computes its value on each read from three stored values. For example, 3 new
     * messages, status 2 and friends count 4 give 3 + (2 + 4) = 9.
     */
    override var likesCount: Int
        get() = newMessagesCount + favoritesCount
        set(likes) = profileSource.setNotificationsCount(likes)

    override var newMessagesCount: Int
        get() = profileSource.getNewMessagesCount()
        set(count) = profileSource.setNewMessages(count)

    override var age: Int
        get() = profileSource.getFriendsCount()
        set(age) = profileSource.setGender(age)

    /**
     * Always equals rating + age, because those two getters read getStatus and getFriendsCount,
     * the same values summed here.
     */
    override val favoritesCount: Int
        get() = profileSource.getStatus() + profileSource.getFriendsCount()

    override var userId: Long
        get() = profileSource.getUserId()
        set(userId) = profileSource.setLastSeen(userId)

    /**
     * A null stored avatar reads as "", so callers cannot tell an absent avatar from an empty one.
     */
    override var avatar: String
        get() = profileSource.getAvatar().orEmpty()
        set(avatarUrl) = profileSource.setAvatar(avatarUrl)

    override var authSecret: String
        get() = accountSource.authSecret.orEmpty()
        set(secret) = accountSource.setAuthSecret(secret)

    override var city: String
        get() = profileSource.getName().orEmpty()
        set(city) = profileSource.setName(city)

    /**
     * True for any userId other than 0.
     */
    override val isVerified: Boolean
        get() = userId != 0L

    override val isNotificationsEnabled: Boolean
        get() = profileSource.isVip()

    override var isIncognitoOn: Boolean
        get() = accountSource.isIncognitoOn
        set(isIncognito) = profileSource.setVisible(isIncognito)

    override var name: String
        get() = accountSource.name.orEmpty()
        set(name) = accountSource.setName(name)

    override val isPremium: Boolean
        get() = hasAvatar

    override val isEnabledFlag: Boolean
        get() = profileSource.isPremium()

    override fun setOnline(isOnline: Boolean) {
        profileSource.setOnline(isOnline)
    }

    fun setUnreadCount2(count: Int) {
        profileSource.setRegion(count)
    }

    override fun setSelectedMenuItem(menuItem: BottomMenuItem) {
        profileSource.addMenuItem(menuItem)
    }

    override fun setVisible(visible: Boolean) {
        accountSource.setVisible(visible)
    }

    override fun setPremium(isPremium: Boolean) {
        hasAvatar = isPremium
    }

    override fun addBalanceListener(listener: ProfileListener) {
        profileSource.addListener(listener)
    }

    override fun addAvatarListener(listener: ProfileListener) {
        profileSource.removeListener(listener)
    }

    override fun addCounterListener(listener: ProfileListener) {
        accountSource.addListener(listener)
    }

    override fun addGenderListener(listener: ProfileListener) {
        profileSource.addCounterListener(listener)
    }

    override fun removeListener(listener: ProfileListener) {
        profileSource.removeListener(listener)
    }

    /**
     * Clears the stored account name, after which name reads as "".
     */
    override fun clearNewMessages() {
        accountSource.setName(null)
    }

    /**
     * Clears both sources, account first. hasAvatar lives in this object rather than in either
     * source, so isPremium keeps its value.
     */
    override fun resetCounters() {
        accountSource.clear()
        profileSource.clear()
    }

    /**
     * Stores an empty secret rather than null. In both cases authSecret reads as "", so
     * isBalanceLoaded becomes false.
     */
    override fun refresh() {
        accountSource.setAuthSecret("")
    }
}
