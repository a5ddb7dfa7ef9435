package ru.lorrevio.client.v3.mvp.lockuser.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import java.util.Date
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v2.network.api.data.ICredentials
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

/**
 * The lock screen's model as its presenters and screens read it: what is locked (lockType, the
 * API error code), the data the lock view shows and the events that close or log out.
 */
interface ILockUserViewModel {

    val credentials: LiveData<ICredentials>
    val gdprDate: LiveData<Date>
    // 0 - loading, 2 - ready, -1 - error
    val viewState: LiveData<Int>

    val needPasswordEvent: NoDataEventLiveData
    val finishEvent: EventLiveData<Boolean>
    val logoutEvent: NoDataEventLiveData
    val showLogoutVariants: NoDataEventLiveData

    var lockType: LockType
    var errorCode: Int
    var blockedName: String

    fun extractParams(arguments: Bundle?)

    fun logout(startPoint: StartPoint)

    fun onNameChanged()

    fun restart()

    fun withdrawGdprConsent(agreementLexeme: String, password: String)
}
