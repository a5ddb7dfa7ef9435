package com.vk.auth.init.exchange

import android.os.Bundle
import com.vk.auth.AuthHelper
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.UserItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.ExchangeLoginView

/**
 * The accounts that signed in on this device before and may sign in again by their exchange token, less
 * [usersToFilter] (those that are already signed in); a tap on one signs in as it.
 */
open class ExchangeLoginPresenter(savedState: Bundle?, private val usersToFilter: List<UserId>) :
    BaseAuthPresenter<ExchangeLoginView>() {

    /** Whether the screen offers to add an account that is not listed. */
    open val addAccountEnabled: Boolean = false

    private var users: List<AuthLibBridge.ExchangeUser> = emptyList()

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.EXCHANGE_LOGIN

    override fun attachView(view: ExchangeLoginView) {
        super.attachView(view)
        users = AuthLibBridge.exchangeUsers().filter { it.user.userId !in usersToFilter }
        view.showUsers(users.map { it.user }, -1)
    }

    open fun onAddAnotherAccountTap() {
        statSender.trackElementClick(getScreen(), AuthStatSender.Status.EXCHANGE_LOGIN, AuthStatSender.Element.LOGIN_BUTTON)
        authRouter.openLoginScreen(openLogoutForm = false, isExchangingUser = true)
    }

    /** Signs in as [userEntry] with its exchange token; the screen stays locked while it runs. */
    open fun onUserEntryClick(userEntry: UserItem, from: AuthStatSender.Element) {
        statSender.trackElementClick(getScreen(), AuthStatSender.Status.EXCHANGE_LOGIN, from)
        val exchangeUser = users.firstOrNull { it.user.userId == userEntry.userId } ?: return
        view?.setUiLocked(true)
        addDisposable(
            AuthHelper.loginByExchangeToken(
                AuthLibBridge.appContext(), exchangeUser.exchangeToken, userEntry.userId, VkAuthMetaInfo.empty()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authResult ->
                    view?.setUiLocked(false)
                    statSender.onAuthSuccess(getScreen())
                    AuthLib.forEachCallback { it.onAuth(authResult) }
                }, {
                    view?.setUiLocked(false)
                })
        )
    }

    /** The tap on an account's delete button; the account goes only when the user confirms ([onFullLogout]). */
    open fun onDropAccountTap(user: UserItem) = Unit

    /** Forgets [user] on this device: it is no longer offered. */
    open fun onFullLogout(user: UserItem) {
        AuthLibBridge.removeExchangeUser(user.userId)
        users = users.filter { it.user.userId != user.userId }
        view?.showUsers(users.map { it.user }, -1)
    }
}
