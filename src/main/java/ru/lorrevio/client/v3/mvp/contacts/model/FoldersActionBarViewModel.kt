/*
 * Holds the folders action bar's action-mode flag as injectable LiveData, which is written only
 * through setActionModeEnabled.
 */
package ru.lorrevio.client.v3.mvp.contacts.model

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.setValueIfNonEqual

class FoldersActionBarViewModel @Inject constructor(): BaseViewModel(), IFoldersActionBarViewModel {

    /**
     * Created without a value, so observers receive nothing until the first setActionModeEnabled
     * call.
     */
    override val actionModeEnabled = MutableLiveData<Boolean>()

    override fun setActionModeEnabled(enabled: Boolean) {
        actionModeEnabled.setValueIfNonEqual(enabled)
    }
}
