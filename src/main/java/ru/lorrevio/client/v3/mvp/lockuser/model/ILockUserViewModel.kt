package ru.lorrevio.client.v3.mvp.lockuser.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import java.util.Date
import ru.lorrevio.client.v2.network.api.data.ICredentials
import unnamed.LockUserAction
import unnamed.SingleLiveEvent

interface ILockUserViewModel {

    fun handleAction(action: LockUserAction)
    /**
     * The bundle is null when the screen starts fresh rather than being restored.
     */
    fun restoreState(savedInstanceState: Bundle?)

    val isLoading: SingleLiveEvent<Boolean>
    val lockType: LockType?
    val screenState: LiveData<ScreenState>
    fun showScreen(screenState: ScreenState)

    fun sendCode(code: String?, securityHash: String?)
    val blockDate: LiveData<Date?>
    val credentials: LiveData<ICredentials?>
    /**
     * These three are SingleLiveEvent, unlike the LiveData fields around them.
     */
    val closeEvent: SingleLiveEvent<Any>
    val errorCodeLive: LiveData<Int>
    val errorCode: Int
    val errorEvent: SingleLiveEvent<Any>

    fun onBlockClicked()
    fun logout()

    /**
     * The values passed to showScreen, which pick one of these two screens.
     */
    enum class ScreenState {
        BLOCK_SCREEN, LOGOUT_SCREEN
    }
}
