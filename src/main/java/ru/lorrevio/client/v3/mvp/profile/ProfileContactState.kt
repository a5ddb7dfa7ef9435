package ru.lorrevio.client.v3.mvp.profile

import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.profile.ProfileContactActionVo
import unnamed.ProfileCardItem

sealed class ProfileContactState {
    object Empty : ProfileContactState()
    object Loading : ProfileContactState()
    data class InlineNotice(val inlineNotice: NoticeFormInfo) : ProfileContactState()
    data class Data(
        val item: ProfileCardItem,
        val moreActions: List<ProfileContactActionVo> = emptyList(),
    ) : ProfileContactState()
    object Cleared : ProfileContactState()
    /** The profile failed to load; the screen shows its error stub with a retry. */
    object Error : ProfileContactState()

    /**
     * Returns this only for Data; Empty, Loading, InlineNotice, Cleared and Error all give null.
     */
    fun asData(): Data? =
        when (this) {
            is Data -> this
            else -> null
        }
}
