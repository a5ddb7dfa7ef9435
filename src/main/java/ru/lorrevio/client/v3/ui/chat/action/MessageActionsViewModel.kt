/*
 * Holds the state for the message actions menu, which shows a reaction grid, a list of actions and
 * a preview of the message. updateFromArguments reads a Bundle through the Args extensions, pads
 * the reactions into full rows of seven and replaces the whole State in one update. The UI
 * observes the read-only state flow, which starts from the default State until arguments arrive.
 */
package ru.lorrevio.client.v3.ui.chat.action

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.v3.ui.chat.action.MessageActionsContextualMenuFragment.Args
import ru.lorrevio.client.v3.ui.chat.action.model.ChatMessageActionVo
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem
import ru.lorrevio.client.v3.ui.chat.model.BubbleConfiguration
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import unnamed.BaseLogger

class MessageActionsViewModel : BaseLogger() {
	companion object {
		private const val MAX_REACTIONS_PER_ROW = 7
	}

	data class State(
		val allReactions: List<ReactionGridItem> = emptyList(),
		val actions: List<ChatMessageActionVo> = emptyList(),
		val message: MessageVO = MessageVO.TextBubble("", bubbleConfiguration = BubbleConfiguration.createDefault()),
		val isIncomingMessage: Boolean = false,
		val messageReactionId: Int? = null
	)

	private val mutableState = MutableStateFlow(State())
	val state: StateFlow<State> = mutableState.asStateFlow()

	// Fills the last incomplete row with empty cells so the remaining reactions are centred
	fun padReactionsToGrid(reactions: List<ReactionGridItem>): List<ReactionGridItem> {
		/**
		 * Example: 10 reactions give 10 % 7 = 3, so deltaSize = 4, two Empty cells are inserted at
		 * index 7 and two are appended, giving 14 items. An odd delta, as with 9 reactions, puts
		 * the extra cell on the right.
		 */
		return if (reactions.size % MAX_REACTIONS_PER_ROW > 0) {
			val deltaSize = MAX_REACTIONS_PER_ROW - reactions.size % MAX_REACTIONS_PER_ROW
			val deltaSizeLeft = deltaSize / 2
			val deltaSizeRight = deltaSize - deltaSizeLeft
			val lastIndex = reactions.size - reactions.size % MAX_REACTIONS_PER_ROW
			val result = reactions.toMutableList()
			repeat(deltaSizeLeft) {
				result.add(lastIndex, ReactionGridItem.Empty)
			}
			repeat(deltaSizeRight) {
				result.add(ReactionGridItem.Empty)
			}
			result
		} else reactions
	}

	fun updateFromArguments(args: Bundle?) {
		val allReactions = args?.let { with(Args) { it.bndlReactions }?.toList() }
		val result = padReactionsToGrid(allReactions ?: emptyList())
		// Missing args, actions, message or incoming flag returns early and leaves the state
		// unchanged. Reactions and the reaction id are optional.
		val availableActions = args?.let { with(Args) { it.bndlActions }?.toList() } ?: return
		val message = args.let { with(Args) { it.bndlMessage } } ?: return
		val isIncoming = args.let { with(Args) { it.bndlIsIncoming } } ?: return
		val messageReactionId = args.let { with(Args) { it.bndlReactionId } }
		// Only text bubbles are copied with useTextOverflow set to true; other message types pass
		// through unchanged.
		val textMessageWithExpandableText = if (message is MessageVO.TextBubble) {
			message.copy(useTextOverflow = true)
		} else message

		mutableState.update {
			it.copy(
				allReactions = result,
				actions = availableActions,
				message = textMessageWithExpandableText,
				isIncomingMessage = isIncoming,
				messageReactionId = messageReactionId
			)
		}
	}
}
