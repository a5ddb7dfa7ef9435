/*
 * Shows reaction choices in a grid, where each ReactionGridItem maps to a view type. Reaction rows
 * get a MessageReactionViewHolder wired to the shared click listener, and Empty rows become 10dp
 * blank spacers. The list is replaced as a whole through updateItems.
 */
package ru.lorrevio.client.v3.ui.chat.action

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem

import ru.lorrevio.client.databinding.RvItemGridMessageReactionBinding
import ru.lorrevio.client.v2.view.dp


class MessageDialogReactionsAdapter(
  context: Context,
  private var items: List<ReactionGridItem>,
  private val listener: (ReactionGridItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val inflater: LayoutInflater = LayoutInflater.from(context)

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    // The two branches cover every ReactionGridItem, giving 0 for Reaction and 1 for Empty, and
    // onCreateViewHolder must use the same codes.
    return when (items[position]) {
      is ReactionGridItem.Reaction -> 0
      ReactionGridItem.Empty -> 1
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // Spacer rows need no binding, and the as? cast skips any holder that is not a reaction
    // holder.
    when (item) {
      is ReactionGridItem.Reaction -> (holder as? MessageReactionViewHolder)?.bind(item)
      else -> {}
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> MessageReactionViewHolder(
        RvItemGridMessageReactionBinding.inflate(inflater, parent, false),
        listener
      )
      1 -> {
        object : RecyclerView.ViewHolder(Space(parent.context).apply {
          layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10.dp)
        }) {}
      }
      else -> {
        // Any other type code gets a bare View with no content.
        object : RecyclerView.ViewHolder(View(parent.context)) {}
      }
    }
  }

  /**
   * Redraws every row with no diffing, so changes are not animated per position.
   */
  fun updateItems(newItems: List<ReactionGridItem>) {
    items = newItems
    notifyDataSetChanged()
  }
}
