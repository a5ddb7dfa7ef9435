/*
 * Defines the fixed set of message actions as parcelable singletons. Each one carries a label
 * string, an icon, a menu style and a test tag. The companion holds preset action lists and maps a
 * dialog item's string id to an action.
 */
package ru.lorrevio.client.v3.ui.chat.action.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogItem
import ru.lorrevio.client.v3.ui.common.compose.component.contextual.ContextualMenuItemStyle
import unnamed.KeepAnnotation
import unnamed.ErrorReporter

@Parcelize
sealed class ChatMessageActionVo(
	@StringRes
	val textResId: Int,
	@DrawableRes
	val iconResId: Int,
	val style: ContextualMenuItemStyle = ContextualMenuItemStyle.DEFAULT,
	val testTag: String
) : Parcelable {
	companion object {
		/**
		 * A list that holds only Copy.
		 */
		val copyActions = listOf(Copy)
		/**
		 * The full set of four actions, in the order reply, edit, copy, delete.
		 */
		internal val DEFAULT_ACTIONS = listOf(
			Reply,
			Edit,
			Copy,
			Delete
		)

		/**
		 * Reply and Copy only, so the preset lacks Edit and Delete.
		 */
		internal val MINIMAL_ACTIONS = listOf(
			Reply,
			Copy
		)

		@KeepAnnotation
		fun fromDialogItem(from: ActionDialogItem): ChatMessageActionVo? {
			// Unknown ids are reported (ErrorReporter) and then return null, so callers must drop nulls from the
			// mapped list.
			return when (from.id) {
				"ACTION_ANSWER" -> Reply
				"ACTION_DELETE" -> Delete
				"ACTION_COPY" -> Copy
				"ACTION_EDIT" -> Edit
				else -> {
					// Reported and then mapped to null, so one unknown id does not stop the other
					// items from being mapped.
					ErrorReporter.report("Не поддерживаемый id для ActionDialogItem")
					null
				}
			}
		}
	}

	@Parcelize
	data object Copy : ChatMessageActionVo(
		textResId = R.string.action_copy,
		iconResId = R.drawable.ic_copy_20dp,
		testTag = "chat_message_copy"
	)

	@Parcelize
	data object Reply : ChatMessageActionVo(
		textResId = R.string.ecc_reply,
		iconResId = R.drawable.ic_reply,
		testTag = "chat_message_reply"
	)

	@Parcelize
	data object Edit : ChatMessageActionVo(
		textResId = R.string.edit,
		iconResId = R.drawable.ic_edit,
		testTag = "chat_message_edit"
	)

	/**
	 * Delete is the only action that overrides the style, with DESTRUCTIVE. The rest keep DEFAULT.
	 */
	@Parcelize
	data object Delete : ChatMessageActionVo(
		textResId = R.string.button_delete,
		iconResId = R.drawable.ic_trash,
		style = ContextualMenuItemStyle.DESTRUCTIVE,
		testTag = "chat_message_delete"
	)
}
