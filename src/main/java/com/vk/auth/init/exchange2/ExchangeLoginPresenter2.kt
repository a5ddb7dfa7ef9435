/*
 * Extends ExchangeLoginPresenter with registration analytics for the account exchange screen. Each
 * user action handler builds a RegistrationAnalytics.Event for the MULTI_ACC_ADD_ACCOUNT screen
 * and tracks it. Most handlers then run the parent's handling, but onAddAnotherAccountTap routes
 * to the login screen itself. attachView and detachView also report the screen to the registration
 * funnel tracker.
 */
package com.vk.auth.init.exchange2

import android.os.Bundle
import com.vk.auth.init.exchange.ExchangeLoginPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.analytics.RegistrationStatFlowType
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.bridges.LogoutReason
import unnamed.ExchangeLoginView
import unnamed.RegistrationAnalytics
import unnamed.ServiceLocator

class ExchangeLoginPresenter2(
    savedState: Bundle?,
    usersToFilter: List<UserId>,
    private val analytics: RegistrationAnalytics
) : ExchangeLoginPresenter(savedState, usersToFilter) {
    /**
     * Resolved from the auth service on the first event, then cached for the presenter's lifetime.
     */
    private val currentUserId = lazy {
        ServiceLocator.auth().getAuthData().getUserId()
    }

    private val eventScreen = SchemeStatSak.EventScreen.MULTI_ACC_ADD_ACCOUNT
    override val addAccountEnabled = true

    override fun onAddAnotherAccountTap() {
        // Tagged with the signed-in user's id. listOfNotNull(null) yields an empty list, so no
        // extra fields are sent. onUserEntryClick and onDropAccountTap build their events the same
        // way.
        val event = RegistrationAnalytics.Event(
            eventScreen,
            SchemeStatSak.TypeRegistrationItem.EventType.MULTIACC_ADD_ANOTHER_ACCOUNT_TAP,
            currentUserId.value,
            listOfNotNull(null)
        )
        analytics.track(event)
        statSender
            .trackElementClick(
                getScreen(),
                AuthStatSender.Status.EXCHANGE_LOGIN,
                AuthStatSender.Element.LOGIN_BUTTON
            )

        // The flow type is set before the login screen opens, and that screen is asked to run in
        // exchange mode without the logout form.
        RegistrationStatParamsFactory.setFlowType(RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD)
        authRouter.openLoginScreen(openLogoutForm = false, isExchangingUser = true)
    }

    override fun onFullLogout(user: UserItem) {
        // Unlike the other events, this one carries the id of the account being logged out. It
        // also carries a logout reason field whose value is the lowercased DROP_ACCOUNT_TAP name.
        val event = RegistrationAnalytics.Event(
            eventScreen,
            SchemeStatSak.TypeRegistrationItem.EventType.FULL_LOGOUT,
            user.userId,
            listOfNotNull(
                SchemeStatSak.RegistrationFieldItem(
                    SchemeStatSak.RegistrationFieldItem.Name.LOGOUT_REASON,
                    "",
                    "",
                    LogoutReason.DROP_ACCOUNT_TAP.name.lowercase()
                )
            )
        )
        analytics.track(event)
        // Analytics is tracked before super performs the logout.
        super.onFullLogout(user)
    }

    override fun attachView(view: ExchangeLoginView) {
        super.attachView(view)
        // Opening here pairs with closing in detachView, so every attach must be matched by a
        // detach.
        RegistrationFunnel.ScreenTracker.onScreenOpened()
    }

    override fun detachView() {
        super.detachView()
        RegistrationFunnel.ScreenTracker.onScreenClosed()
    }

    override fun onUserEntryClick(userEntry: UserItem, from: AuthStatSender.Element) {
        val event = RegistrationAnalytics.Event(
            eventScreen,
            SchemeStatSak.TypeRegistrationItem.EventType.MULTI_ACC_ADD_ACCOUNT_TAP,
            currentUserId.value,
            listOfNotNull(null)
        )
        analytics.track(event)
        super.onUserEntryClick(userEntry, from)
    }

    override fun onDropAccountTap(user: UserItem) {
        val event = RegistrationAnalytics.Event(
            eventScreen,
            SchemeStatSak.TypeRegistrationItem.EventType.DROP_ACCOUNT_TAP,
            currentUserId.value,
            listOfNotNull(null)
        )
        analytics.track(event)
        super.onDropAccountTap(user)
    }
}
