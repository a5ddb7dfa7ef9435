/*
 * Models the actions in a contact's context menu as a parcelable sealed hierarchy. Each action
 * carries the string resource, icon resource and menu style used to draw its item. The toggle
 * variants pick their text and icon from the current state, so the item always offers the opposite
 * of that state.
 */
package ru.lorrevio.client.v3.ui.contacts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

sealed class ContactContextActionVo(
    val textResId: Int,
    val iconResId: Int,
    val style: ContextualMenuItemStyle = ContextualMenuItemStyle.DEFAULT
) : Parcelable {

    /**
     * Only this action uses the destructive style; every other case keeps the default.
     */
    @Parcelize
    data object DeleteContact : ContactContextActionVo(
        textResId = R.string.button_delete,
        iconResId = R.drawable.ic_trash,
        style = ContextualMenuItemStyle.DESTRUCTIVE
    )

    @Parcelize
    data object Block : ContactContextActionVo(
        textResId = R.string.profile_material_user_block_button,
        iconResId = R.drawable.ic_block
    )

    /**
     * The caller supplies the title, so the label can change while the icon stays fixed.
     */
    @Parcelize
    data class Unblock(
        val titleResId: Int
    ) : ContactContextActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block_off,
        style = ContextualMenuItemStyle.DEFAULT
    )

    @Parcelize
    data class ReportAndBlock(
        val titleResId: Int
    ) : ContactContextActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block_on_1,
        style = ContextualMenuItemStyle.DEFAULT
    )

    /**
     * When hasUnread is true the item offers marking as read, for example ToggleRead(true) gives
     * mark_as_read with ic_read_off.
     */
    @Parcelize
    data class ToggleRead(val hasUnread: Boolean) : ContactContextActionVo(
        textResId = if (hasUnread) R.string.mark_as_read else R.string.mark_as_unread,
        iconResId = if (hasUnread) R.drawable.ic_read_off else R.drawable.ic_read_on
    )

    /**
     * ToggleMute(true) offers unmuting, with unmute_message_sound and ic_sound_on; false gives the
     * mute text and ic_sound_off.
     */
    @Parcelize
    data class ToggleMute(val isMuted: Boolean) : ContactContextActionVo(
        textResId = if (isMuted) R.string.unmute_message_sound else R.string.mute_message_sound,
        iconResId = if (isMuted) R.drawable.ic_sound_on else R.drawable.ic_sound_off
    )

    /**
     * Already in favourites gives the unfavourite label and ic_favourite_off; otherwise the
     * favourite label and ic_favourite_on.
     */
    @Parcelize
    data class ToggleFavourite(val isInFavourite: Boolean) : ContactContextActionVo(
        textResId = if (isInFavourite) {
            R.string.action_unfavorite
        } else {
            R.string.profile_material_fab_label_favorite
        },
        iconResId = if (isInFavourite) R.drawable.ic_favourite_off else R.drawable.ic_favourite_on
    )
}
