/*
 * Defines the entries of the chat's contextual menu, and each entry bundles a label resource, an
 * icon, a visual style and a test tag. The class is sealed and Parcelable, so the set of actions
 * is closed and any of them can be put into a Bundle.
 */
package ru.lorrevio.client.v3.ui.chat.action

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

/**
 * The style defaults to DEFAULT; only DeleteForever overrides it, setting it to DESTRUCTIVE.
 */
sealed class ChatActionVo(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    val style: ContextualMenuItemStyle = ContextualMenuItemStyle.DEFAULT,
    val testTag: String
) : Parcelable {

    /**
     * ShowPhotos and HidePhotos share the image icon and differ only in their label and test tag.
     */
    @Parcelize
    data object ShowPhotos : ChatActionVo(
        textResId = R.string.chat_show_images,
        iconResId = R.drawable.ic_image,
        testTag = "chat_menu_show_photos"
    )

    @Parcelize
    data object HidePhotos : ChatActionVo(
        textResId = R.string.hide_photos,
        iconResId = R.drawable.ic_image,
        testTag = "chat_menu_hide_photos"
    )

    @Parcelize
    data object DeleteForever : ChatActionVo(
        textResId = R.string.chat_remove_chat,
        iconResId = R.drawable.ic_trash,
        style = ContextualMenuItemStyle.DESTRUCTIVE,
        testTag = "chat_menu_delete"
    )

    @Parcelize
    data object ClearChat : ChatActionVo(
        textResId = R.string.chat_clear_chat,
        iconResId = R.drawable.ic_broom_20dp,
        testTag = "chat_menu_clear"
    )

    @Parcelize
    data object Block : ChatActionVo(
        textResId = R.string.chat_block,
        iconResId = R.drawable.ic_block,
        testTag = "chat_menu_block"
    )

    /**
     * The caller supplies the label, so one unblock action can show different wording; titleResId
     * is the only constructor property, so it is the only value parceled.
     */
    @Parcelize
    data class RemoveBlock(@StringRes val titleResId: Int) : ChatActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block,
        testTag = "chat_menu_unblock"
    )

    @Parcelize
    data class ReportAndBlock(@StringRes val titleResId: Int) : ChatActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block_on_1,
        testTag = "chat_menu_report"
    )
}
