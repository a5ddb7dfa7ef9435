package unnamed

import com.vk.auth.modal.base.ModalAuthState

/** The modal sign-in confirmation sheet, as its presenter drives it. */
interface ModalAuthView {

    fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate

    fun renderState(state: ModalAuthState)

    fun closeModal()

    fun showSwitcher()

    fun showSwitcherFromSelector()

    fun onLocationClick(ipAddress: String, locationName: String, mapUrl: String, authId: String, appId: String)

    fun onServiceDataClick()

    fun selectUser(selectedUser: SelectableUser)
}
