/*
 * Defines the parcelable set of contact actions offered in a profile menu. Each action carries a
 * text resource, an icon resource and a menu item style that defaults to DEFAULT.
 */
package ru.lorrevio.client.v3.ui.profile

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle

@Parcelize
sealed class ProfileContactActionVo(
    val textResId: Int,
    val iconResId: Int,
    val style: ContextualMenuItemStyle = ContextualMenuItemStyle.DEFAULT
) : Parcelable {

    /**
     * ReportAndBlock and Unblock take their title from the caller, so the same action can show
     * different text, while Block and Share always use fixed text.
     */
    @Parcelize
    data class ReportAndBlock(
        @StringRes
        val titleResId: Int
    ) : ProfileContactActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block_on_1
    )

    /**
     * Block and Share hold no state, so each is a single shared value.
     */
    @Parcelize
    data object Block : ProfileContactActionVo(
        textResId = R.string.profile_material_user_block_button,
        iconResId = R.drawable.ic_block_on_24dp
    )

    @Parcelize
    data class Unblock(
        @StringRes
        val titleResId: Int
    ) : ProfileContactActionVo(
        textResId = titleResId,
        iconResId = R.drawable.ic_block_off
    )

    @Parcelize
    data object Share : ProfileContactActionVo(
        textResId = R.string.share,
        iconResId = R.drawable.ic_share_20dp
    )
}
