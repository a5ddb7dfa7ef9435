package edna.chatcenter.ui.visual.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.OperatorReadableMessage
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.ui.visual.holders.BaseHolder
import edna.chatcenter.ui.visual.holders.SurveyButtonsHolder
import edna.chatcenter.ui.visual.holders.UserPhraseViewHolder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat screen's list: the user's and the operator's messages, oldest first. Items added again
 * under the same id replace the shown ones; the one that [highlightedIdFlow] names is highlighted.
 * The user's messages show in [UserPhraseViewHolder]; until the operator's holder is in the build,
 * each operator message shows as its text.
 */
class ChatAdapter : RecyclerView.Adapter<BaseHolder>() {
    private val items = mutableListOf<ChatItem>()

    /** The items shown, in their order on screen. */
    val list: List<ChatItem>
        get() = items

    /** Takes the answers to the button surveys that the list shows. */
    var callback: Callback? = null

    /** Merges [chatItems] into the list by time; an item whose id is shown already replaces it. */
    fun addItems(chatItems: List<ChatItem>) {
        chatItems.filter { it is UserPhrase || it is ConsultPhrase || it is SurveyButtons }.forEach { item ->
            val index = itemId(item)?.let { id -> items.indexOfFirst { itemId(it) == id } } ?: -1
            if (index >= 0) {
                items[index] = item
            } else {
                items.add(item)
            }
        }
        items.sortBy { it.timeStamp }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    private fun itemId(item: ChatItem): String? = (item as? ChatPhrase)?.id ?: (item as? SurveyButtons)?.uuid

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UserPhrase -> TYPE_USER_PHRASE
        is SurveyButtons -> TYPE_BUTTONS_SURVEY
        else -> TYPE_CONSULT_PHRASE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder = when (viewType) {
        TYPE_USER_PHRASE -> UserPhraseViewHolder(parent)
        TYPE_BUTTONS_SURVEY -> SurveyButtonsHolder(parent)
        else -> PhraseHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when (holder) {
            is UserPhraseViewHolder -> {
                val userPhrase = items[position] as UserPhrase
                holder.onBind(userPhrase)
                holder.itemView.setOnClickListener { view ->
                    callback?.onUserPhraseClick(userPhrase, view, holder.bindingAdapterPosition)
                }
            }
            is SurveyButtonsHolder -> holder.bind(items[position] as SurveyButtons, callback)
            is PhraseHolder -> holder.bind(items[position])
        }
    }

    class PhraseHolder(parent: ViewGroup) : BaseHolder(
        parent,
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = (PADDING_DP * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    ) {
        private var isIncoming = false

        override val isIncomingMessage: Boolean
            get() = isIncoming

        fun bind(item: ChatItem) {
            isIncoming = item is ConsultPhrase
            val isHighlighted = (item as ChatPhrase).id != null && item.id == highlightedIdFlow.value
            if (isHighlighted != isCurrentMessageHighlighted) changeHighlighting(isHighlighted)
            val textView = itemView as TextView
            when (item) {
                is UserPhrase -> {
                    textView.gravity = Gravity.END
                    textView.text = item.phraseText
                }
                is ConsultPhrase -> {
                    textView.gravity = Gravity.START
                    textView.text = item.phraseText
                }
            }
        }
    }

    /** The operator's [messages] are in view: the controller marks the unread ones read. */
    fun updateReadState(messages: List<OperatorReadableMessage>) {
        ChatControllerOrNullResolver()?.markMessagesAsRead(messages)
    }

    /** The player's state changed: the list's voice messages are drawn again with it. */
    fun playerUpdate() = notifyVoiceMessagesChanged()

    /** The quote's voice preview plays, not a message of the list: its voice messages are drawn again, stopped. */
    fun resetPlayingHolder() = notifyVoiceMessagesChanged()

    private fun notifyVoiceMessagesChanged() {
        val fileUtils = FileUtilsResolver()
        items.forEachIndexed { position, item ->
            if ((item as? ChatPhrase)?.files?.any(fileUtils::isVoiceMessage) == true) notifyItemChanged(position)
        }
    }

    /** The item at [position] changed: it is drawn again. */
    fun updateItem(position: Int) = notifyItemChanged(position)

    /** Takes the item at [position] off the list. */
    fun removeItem(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeHighlight() {
        highlightedIdFlow.value = null
        notifyDataSetChanged()
    }

    /** Takes what the user does with the list's items. */
    interface Callback {
        /** The user answered the button survey [surveyButtons] with [value]. */
        fun onButtonsSurveyClick(surveyButtons: SurveyButtons, value: Int)

        /** The user tapped their message [userPhrase], shown as [view] at [position] of the list. */
        fun onUserPhraseClick(userPhrase: UserPhrase, view: View, position: Int)
    }

    companion object {
        private const val PADDING_DP = 8
        private const val TYPE_USER_PHRASE = 1
        private const val TYPE_CONSULT_PHRASE = 2
        private const val TYPE_BUTTONS_SURVEY = 3

        /** The id of the message that the chat list highlights, or null. */
        val highlightedIdFlow = MutableStateFlow<String?>(null)
    }
}
