/*
 * Drives a carousel of saved accounts that the user can sign into with an exchange token.
 * Attaching a view calls updateOrFetchUsers; onUsersLoaded then replaces the list, keeps the
 * selection near its earlier place and shows it. After that, updateUsers fetches token info for
 * every user, rebuilds each UserItem, saves it to usersStore, caches its color and pushes it to
 * the view. Continue, or a second tap on the selected avatar, runs authenticateUser, which builds
 * fast-login meta info and hands the exchange-token observable to startAuth. selectedUserId
 * survives recreation through the saved Bundle, and a failed auth calls updateOrFetchUsers again.
 */
package com.vk.auth.init.carousel

import android.os.Bundle
import android.util.LongSparseArray
import com.vk.api.generated.auth.dto.AuthExchangeTokenInfoDto
import com.vk.api.sdk.auth.AccountProfileType
import com.vk.auth.AuthHelper
import com.vk.auth.api.models.AuthResult
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.commonerror.utils.safeSubscribe
import com.vk.auth.exchangetokeninfo.ExchangeTokenInfoHelper
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.utils.AuthUtils
import com.vk.backoff.retryWithExponentialBackoff
import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.isValid
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.core.api.models.AuthAnswer
import com.vk.superapp.core.utils.VKCLogger
import unnamed.AuthError
import unnamed.BackgroundSchedulers
import unnamed.RxObservable
import unnamed.RxSchedulers

abstract class BaseProfileCarouselPresenter<V : ProfileCarouselView>(
    savedInstanceState: Bundle?
) : BaseAuthPresenter<V>(), ProfileCarouselPresenter<V> {

    /**
     * Colors keyed by the user id's raw value; they are filled on the main thread in updateUsers'
     * doOnNext and exposed through getUserColors.
     */
    private val userColors = LongSparseArray<Int>()
    private val users = mutableListOf<UserItem>()
    /**
     * Null on a fresh start; onSaveState writes it back under the same key.
     */
    protected var selectedUserId = savedInstanceState?.getParcelable<UserId>(SELECTED_USER_ID)

    open fun shouldRetryOnEmpty() =
        false

    open fun createAuthObserver() =
        PresenterAuthObserver()

    override fun attachView(view: V) {
        super.attachView(view)
        updateOrFetchUsers()
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putParcelable(SELECTED_USER_ID, selectedUserId)
    }

    /** авторизация когда юзер нажимает на продолжить */
    override fun onContinueClick() {
        val elem = AuthStatSender.Element.CONTINUE_BUTTON
        // If the selected id matches no loaded user, for example before any list arrived, the list
        // is refreshed instead of starting a login.
        val user = users.firstOrNull { it.id == selectedUserId }
        if (user == null) {
            updateOrFetchUsers()
        } else {
            authenticateUser(user, elem)
        }
    }

    open fun authenticateUser(userEntry: UserItem, from: AuthStatSender.Element) {
        prepareLogin()

        // A copy of the holder's meta info marked as FAST_LOGIN, whose target takes the entry's
        // account type.
        val vkAuthMetaInfo = authDataHolder.authMetaInfo.copy(
            silentAuthSource = SilentAuthSource.FAST_LOGIN,
            authTarget = authDataHolder.authMetaInfo.authTarget.copy(userEntry.accountType, true)
        )
        val observable = AuthHelper.authByExchangeToken(
            context,
            userEntry.exchangeToken,
            selectedUserId!!,
            vkAuthMetaInfo,
            isFastLogin = true
        )
        startAuth(observable, vkAuthMetaInfo)
        statSender.onAuthAction(screen, AuthStatSender.Status.EXCHANGE_LOGIN, from)
    }

    abstract fun prepareLogin()

    /** авторизация тапнув на аватарку с тем же таргетом что и выбран */
    override fun onUserSelected(users: List<UserItem>, position: Int) {
        val userId = users[position].id
        // Only a tap on the already selected avatar logs in; any other tap just moves the
        // selection below.
        if (userId == selectedUserId) {
            val elem = AuthStatSender.Element.AVATAR_BUTTON

            val user = this.users.firstOrNull { it.id == selectedUserId }
            if (user == null) {
                updateOrFetchUsers()
            } else {
                authenticateUser(user, elem)
            }
        }

        selectedUserId = userId
        view?.selectUser(users, position)
    }

    open fun startAuth(authObservable: RxObservable<AuthResult>, authMetaInfo: VkAuthMetaInfo) {
        runAuth(authObservable, createAuthObserver(), authMetaInfo)
    }

    open fun onUsersLoaded(loadedUsers: List<UserItem>) {
        var userIndex = 0

        // the index is taken from the previously shown list
        selectedUserId?.let { curUserId ->
            userIndex = users.indexOfFirst { it.id == curUserId }
            // The index is looked up in the old list, so the selection is kept by position; an id
            // missing from the old list falls back to the first item.
            if (userIndex < 0) userIndex = 0
        }

        users.clear()
        users.addAll(loadedUsers)

        if (users.isNotEmpty()) {
            // Clamp when the new list is shorter: old list [A, B, C] with C selected gives index
            // 2, and a new list of two users moves the selection to index 1.
            if (userIndex >= users.size) {
                userIndex = users.lastIndex
            }
            selectedUserId = users[userIndex].id
            view?.showUsers(newUsers = users, newSelectedUserIndex = userIndex)
            view?.selectUser(users, userIndex)

            updateUsers()
        } else {
            // With no users left, login opens after 10 ms unless an auth is already running;
            // shouldRetryOnEmpty is passed on to the router.
            AuthUtils.postDelayed({
                if (!authProgress.isInProgress) {
                    router.openLogin(true, shouldRetryOnEmpty())
                }
            }, 10L)
        }
    }

    override fun onAuthFailed(authAnswer: AuthAnswer, commonError: AuthError) {
        super.onAuthFailed(authAnswer, commonError)
        updateOrFetchUsers()
    }

    private fun updateUsers() {
        // Sends the tokens of all current users and retries the load up to 4 times with
        // exponential backoff. Items are built on the io scheduler, while colors and view updates
        // run on the main thread. Errors are logged and shown as a message when commonError.handle
        // runs the callback.
        ExchangeTokenInfoHelper.loadExchangeTokensInfo(
            users.map { it.exchangeToken }
        )
            .retryWithExponentialBackoff(maxRetries = 4)
            .observeOn(BackgroundSchedulers.io())
            .flatMap { exchangeLoginResponse ->
                val userItem = buildUserItem(exchangeLoginResponse)
                // A response that yields no item is skipped, so one bad user does not end the
                // stream.
                if (userItem == null) {
                    RxObservable.empty<UserItem>()
                } else {
                    RxObservable.just(userItem)
                }
            }
            .observeOn(RxSchedulers.mainThread())
            .doOnNext { newUserItem ->
                userColors.put(newUserItem.id.value, newUserItem.color)
            }
            .safeSubscribe(
                errorViewDelegate,
                onNext = { newUser -> pushUserToView(newUser) },
                onError = { commonError ->
                    val throwable = commonError.throwable
                    VKCLogger.logException(throwable)
                    commonError.handle {
                        view?.showError(AuthUtils.getErrorMessage(context, throwable))
                    }
                }
            )
            .disposeOnDestroy()
    }

    /**
     * Returns null when the response lacks a valid user id or when no current user with a
     * non-empty exchange token matches that id.
     */
    private fun buildUserItem(exchangeLoginResponse: AuthExchangeTokenInfoDto): UserItem? {
        val userId = exchangeLoginResponse.user?.userId
        if (userId == null || !userId.isValid) {
            return null
        }

        val currentUser = users.firstOrNull { it.id == userId }
        // A missing current user gives timestamp 0 and an empty token, and the empty token makes
        // the function return null.
        val time = currentUser?.timestamp ?: 0L
        val exchangeToken: String = currentUser?.exchangeToken ?: ""

        if (exchangeToken.isEmpty()) {
            VKCLogger.info("Exchange token is empty in Carousel!")
            return null
        }

        // Holds here, because a null currentUser would already have returned at the empty-token
        // check.
        requireNotNull(currentUser)

        val exchangeTokenInfo = ExchangeTokenInfoHelper.createExchangeUserInfo(
            exchangeLoginResponse,
            userId,
            exchangeToken,
            currentUser.accountType,
            false,
            time
        )

        val ctx = context
        // Stores the refreshed info before the item reaches the view.
        usersStore.save(ctx, exchangeTokenInfo)

        // The item's account type falls back to NORMAL, while createExchangeUserInfo above
        // receives the raw, possibly null, value.
        return UserItem(
            id = userId,
            exchangeToken = exchangeToken,
            name = exchangeTokenInfo.name,
            photoUrls = exchangeTokenInfo.photoUrls,
            bdate = exchangeTokenInfo.bdate,
            sex = exchangeTokenInfo.sex,
            phone = exchangeTokenInfo.phone,
            expiresIn = exchangeLoginResponse.expiresIn,
            accountType = currentUser.accountType ?: AccountProfileType.NORMAL
        )
    }

    private fun pushUserToView(newUser: UserItem) {
        view?.updateUser(newUser)
    }

    fun getUserColors() = userColors

    /**
     * Returns the live backing list, which onUsersLoaded clears and refills.
     */
    fun getUsers(): List<UserItem> = users

    companion object {

        private const val SELECTED_USER_ID = "SELECTED_USER_ID"
    }
}
