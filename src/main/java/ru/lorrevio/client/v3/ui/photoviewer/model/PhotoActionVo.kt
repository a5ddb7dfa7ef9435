/*
 * Defines the fixed set of actions offered for a photo, each pairing a label string resource and
 * an icon drawable with a contextual-menu style. The sealed hierarchy is Parcelable, so a chosen
 * action can be put in a Bundle. Most entries are singletons, and two of them carry their title
 * resource as data so that callers pick the wording at runtime.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

@Parcelize
sealed class PhotoActionVo(
    @StringRes
    val textResId: Int,
    @DrawableRes
    val iconResId: Int,
    val style: ContextualMenuItemStyle = ContextualMenuItemStyle.DEFAULT
) : Parcelable {

    @Parcelize
    data object Block : PhotoActionVo(
        textResId = R.string.chat_block,
        iconResId = R.drawable.ic_block
    )

    @Parcelize
    data object MakeMain : PhotoActionVo(
        textResId = R.string.make_main_photo,
        iconResId = R.drawable.ic_main_photo_24dp
    )

    /**
     * The caller supplies the label as titleResId, which is passed through as textResId, while the
     * icon stays fixed.
     */
    @Parcelize
    data class ReportAndBlock(
        @StringRes val titleResId: Int
    ) : PhotoActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block_on_1
    )

    @Parcelize
    data class RemoveBlock(
        @StringRes val titleResId: Int
    ) : PhotoActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block
    )

    @Parcelize
    data object MoreActions : PhotoActionVo(
        textResId = R.string.photoview_more_actions,
        iconResId = R.drawable.ic_more_horizontal
    )

    @Parcelize
    data object CopyLink : PhotoActionVo(
        textResId = R.string.copy_link,
        iconResId = R.drawable.ic_copy_20dp
    )

    /**
     * This is the only entry that overrides the DEFAULT style, and it marks the item as
     * destructive.
     */
    @Parcelize
    data object Delete : PhotoActionVo(
        textResId = R.string.delete_text,
        iconResId = R.drawable.ic_trash,
        style = ContextualMenuItemStyle.DESTRUCTIVE
    )

    @Parcelize
    data object Share : PhotoActionVo(
        textResId = R.string.share,
        iconResId = R.drawable.ic_share_20dp
    )
}
