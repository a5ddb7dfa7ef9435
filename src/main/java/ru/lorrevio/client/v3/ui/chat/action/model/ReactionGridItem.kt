/*
 * A grid cell is either a real reaction or an Empty placeholder used to pad rows.
 */
package ru.lorrevio.client.v3.ui.chat.action.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ReactionGridItem : Parcelable {
	@Parcelize
	data class Reaction(val reaction: ReactionItem) : ReactionGridItem()

	@Parcelize
	object Empty : ReactionGridItem()
}
