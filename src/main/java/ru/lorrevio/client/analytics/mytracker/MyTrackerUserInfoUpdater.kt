/*
 * Copies the authorized account's user id, age, gender and email into MyTracker's tracker params.
 * Without an authorized profile nothing changes and earlier values stay.
 */
package ru.lorrevio.client.analytics.mytracker

import com.my.tracker.MyTracker
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.debug

@Singleton
class MyTrackerUserInfoUpdater @Inject constructor(
        private val accountGateway: IAccountGateway)
{

    fun update() {
        if (accountGateway.hasAuthorizedProfile()) {
            debug(this, "MyTracker updating params...")
            val trackerParams = MyTracker.getTrackerParams()
            trackerParams.setCustomUserId(accountGateway.userId.toString())
            trackerParams.setAge(accountGateway.age)
            // Gender becomes a number: UNKNOWN gives 0, MALE 1, FEMALE 2, and any other value -1.
            trackerParams.setGender(when(accountGateway.gender) {
                Gender.UNKNOWN -> 0
                Gender.MALE -> 1
                Gender.FEMALE -> 2
                else -> -1
            })
            trackerParams.setEmail(accountGateway.accountEmail)
        }
    }
}
