package unnamed

import com.vk.auth.modal.base.ModalAuthInfo
import com.vk.auth.modal.base.SelectedQrUserType
import com.vk.dto.common.id.UserId

/** The presenter of the modal sign-in confirmation sheet [V]. */
interface ModalAuthPresenterContract<V> {

    fun setInfo(info: ModalAuthInfo)

    fun onConfirmAuth(selectedUserId: UserId, selectedUserType: SelectedQrUserType)

    fun onSwitcherClick(fromSwitchCell: Boolean)

    fun selectUser(selectedUser: SelectableUser)

    fun onDestroy()
}
