/*
 * Fills a RecyclerView from a ChatItemsProvider. setState replaces the provider and redraws all
 * rows, and types and bindings read it by position. Gift messages get their own view type, split
 * off from plain messages. setState must run before any row is typed or bound, because those calls
 * force-unwrap the provider.
 */
package ru.lorrevio.client.v3.ui.chat.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.databinding.ChatItemTimeDelimeterBinding
import ru.lorrevio.client.databinding.ChatMessageFrameGiftBinding
import ru.lorrevio.client.databinding.ChatMessageFrameTextBinding
import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel
import ru.lorrevio.client.v3.ui.chat.adapter.holder.TimeDelimiterViewHolder
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatMessage

/**
 * The provider returns the first three ids. The gift id is private and is set only by
 * getItemViewType.
 */
const val VIEW_TYPE_LOAD_MORE = 0
const val VIEW_TYPE_TIME_DELIMITER = 1
const val VIEW_TYPE_MESSAGE = 2
private const val VIEW_TYPE_GIFT = 3

/**
 * The chat's message list: the rows that ChatItemsProvider makes of the screen's list state (the
 * newest first, a time delimiter over each day, the load-more row last, which asks for older messages).
 */
class ChatAdapter(
    private val itemsInjector: ChatItemsInjector,
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until the first setState. getItemCount reports 0 until then, so no row is
     * requested.
     */
    private var provider: ChatItemsProvider? = null

    /**
     * Each call builds a new provider, so the injector runs again over every message.
     * notifyDataSetChanged then rebinds all rows without item animations.
     */
    fun setState(state: IChatScreenViewModel.ListState) {
        provider = ChatItemsProvider(state.messages, itemsInjector, state.canLoadMore, state.chatDetails)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = provider?.getItemsCount() ?: 0

    /**
     * The provider checks for the load-more position before it reads an item. So the ChatMessage
     * cast runs only for message rows, and those whose type is GIFT become VIEW_TYPE_GIFT.
     */
    override fun getItemViewType(position: Int): Int = provider!!.getItemTypeByPosition(position).let { type ->
        if (type == VIEW_TYPE_MESSAGE && (provider!!.getItemByPosition(position) as ChatMessage).message.type == MessageType.GIFT) VIEW_TYPE_GIFT else type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TIME_DELIMITER -> TimeDelimiterViewHolder(ChatItemTimeDelimeterBinding.inflate(inflater, parent, false))
            // The load-more row is an anonymous holder around a bare ProgressBar with no bind
            // method.
            VIEW_TYPE_LOAD_MORE -> object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
            VIEW_TYPE_GIFT -> GiftViewHolder(ChatMessageFrameGiftBinding.inflate(inflater, parent, false))
            else -> TextViewHolder(ChatMessageFrameTextBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Dispatch goes by holder class, not by view type. The unmatched holder is the load-more row,
     * so each time it is bound, onLoadMore asks for older messages.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TimeDelimiterViewHolder -> holder.bind(provider!!.getItemByPosition(position))
            is TextViewHolder -> holder.bind(provider!!.getItemByPosition(position) as ChatMessage)
            is GiftViewHolder -> holder.bind(provider!!.getItemByPosition(position) as ChatMessage)
            else -> onLoadMore()
        }
    }

    /** A message's text, at the end of the row for the user's own messages. */
    private class TextViewHolder(private val binding: ChatMessageFrameTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatMessage) {
            binding.root.gravity = if (item.message.isIncoming) Gravity.START else Gravity.END
            binding.messageText.text = item.message.message
        }
    }

    /** A gift message: the gift's image (the gift icon until it loads), at the end of the row for the user's own gifts. */
    private class GiftViewHolder(private val binding: ChatMessageFrameGiftBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChatMessage) {
            binding.root.gravity = if (item.message.isIncoming) Gravity.START else Gravity.END
            // Glide ties the request to the ImageView, so a recycled holder's earlier load is
            // replaced. A null attachment passes a null image model.
            Glide.with(binding.imageView).load(item.message.attachment?.image).placeholder(R.drawable.ic_gift).into(binding.imageView)
        }
    }
}
