/*
 * Passes dialog options through a Bundle and turns their reactions into grid items. saveParams
 * stores the options with the OptionsHolder extension property, and setParams reads them back to
 * build a full list and a first-row list.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import android.os.Bundle

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.chat.action.ChatAction

import unnamed.BundleDelegates

class MessageActionsViewModel: BaseViewModel() {

    companion object {
        const val REACTIONS_SHORT_LIST_SIZE = 6

        @JvmStatic
        fun saveParams(arguments: Bundle?, options: MessageActionsDialogOptions) {
            OptionsHolder.run {
                arguments?.options = options
            }
        }

    }

    object OptionsHolder {

        var Bundle.options: MessageActionsDialogOptions? by BundleDelegates.obj()

    }

    val onDismiss = NoDataEventLiveData()

    var options: MessageActionsDialogOptions? = null
        private set

    var shortReactionsList: List<ChatAction> = listOf()
        private set

    var reactionsList: List<ChatAction> = listOf()
        private set

    /**
     * A null bundle returns early and keeps the earlier lists, and a bundle without options yields
     * empty lists. shortReactionsList is taken before padding, so it never holds spacers.
     */
    fun setParams(arguments: Bundle?) {
        if (arguments == null) {
            return
        }

        options = OptionsHolder.run {
            arguments.options
        }

        reactionsList = options?.reactions?.map { ChatAction.ReactionItem(it) } ?: listOf()
        shortReactionsList = reactionsList.take(REACTIONS_SHORT_LIST_SIZE)

        val spacersSizeForRemainingItems: Int = reactionsList.size.rem(REACTIONS_SHORT_LIST_SIZE)

        // Pad the last incomplete row with spacers on both sides
        if (spacersSizeForRemainingItems > 0) {
            // With 8 reactions, the remainder 2 gives start 2 and end 2. Two spacers go in before
            // the last two reactions at index 6 and two are appended, so the 12 items end S S R R
            // S S.
            val start = (REACTIONS_SHORT_LIST_SIZE - spacersSizeForRemainingItems).div(2)
            val end = REACTIONS_SHORT_LIST_SIZE - spacersSizeForRemainingItems - start
            val lastNEndsMinusStart = reactionsList.size - spacersSizeForRemainingItems

            reactionsList = reactionsList.toMutableList().apply {
                repeat(start) {
                    add(lastNEndsMinusStart, ChatAction.SpacerItem)
                }
                repeat(end) {
                    add(ChatAction.SpacerItem)
                }
            }
        }
    }

}
