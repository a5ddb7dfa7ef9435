/*
 * Reports login and registration to MyTracker under the account's user id, refreshing the
 * tracker's user params first; saving the last auth method does nothing here.
 */
package ru.lorrevio.client.analytics.mytracker

import com.my.tracker.MyTracker
import javax.inject.Inject
import ru.lorrevio.client.v2.analytics.AuthAnalyticsEndpoint
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.utils.debug

class MyTrackerAuthEndpoint @Inject constructor(
        private val accountGateway: IAccountGateway,
        private val userInfoUpdater: MyTrackerUserInfoUpdater)
    : AuthAnalyticsEndpoint {

    override fun sendAuthSuccessEvent() {
        // Runs before tracking so the tracker params are set from the account before the event is
        // sent.
        userInfoUpdater.update()
        debug(this, "MyTracker send authorization event")
        MyTracker.trackLoginEvent(accountGateway.userId.toString())
    }

    override fun sendRegistrationEvent() {
        userInfoUpdater.update()
        debug(this, "MyTracker send registration event")
        MyTracker.trackRegistrationEvent(accountGateway.userId.toString())
    }

    /**
     * Left empty, so the method is never recorded by this endpoint.
     */
    override fun saveLastRegAuthMethod(authRegMethod: String?) {
        //ignore
    }

    override fun saveLastRegAuthMethodByVendor(vendor: AuthVendor) {
        //ignore
    }
}
