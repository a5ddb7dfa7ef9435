/*
 * Lists action dialog entries in a RecyclerView with one row layout for all of them, grouping rows
 * visually through the separated flag. Each bind sets the icon, text, color and click handling,
 * and hides the delimiter for separated items. It also sets top and bottom padding from the item's
 * place in the list and from the item above it.
 */
package ru.lorrevio.client.v3.ui.widget.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemActionDialogBinding
import ru.lorrevio.client.v2.view.dpToPx
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.setVisible
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogItem
import unnamed.ListHelper

class SelectActionDialogAdapter(
    context: Context,
    private val items: List<ActionDialogItem>,
    private val listener: ActionClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)


    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ActionItemViewHolder -> holder.bind(item, position, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ACTION -> ActionItemViewHolder(
                ItemActionDialogBinding.inflate(inflater, parent, false)
            )
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    /**
     * Every position gets the same layout, so the fallback in onCreateViewHolder is never reached
     * through this adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ACTION
    }

    inner class ActionItemViewHolder(
        private val binding: ItemActionDialogBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ActionDialogItem, position: Int, listener: ActionClickListener?) {
            if (model.icon != null) {
                binding.icon.show()
                binding.icon.setImageDrawable(AppCompatResources.getDrawable(itemView.context, model.icon))
            } else {
                binding.icon.hide()
            }

            binding.title.text = model.text
            model.color?.let {
                binding.title.setTextColor(it)
            }
            itemView.setOnClickListener { listener?.onActionClick(model) }
            binding.delimiter.setVisible(!model.separated)

            // First and last are found by equality with the list ends, not by position, so an item
            // equal to the first or last element gets the same edge padding.
            val isFirst = items.first() == model
            val isLast = items.last() == model
            // Looks at the item above this one, and a null result counts as false.
            val isPrevGroupEnd = ListHelper.getOrNullAt(items, position - 1)?.separated ?: false

            val padding10 = 10.dpToPx()
            val padding20 = 20.dpToPx()

            // Example: a first item that is neither separated nor last, with nothing above it,
            // gets 20dp top and 10dp bottom. A middle item whose previous item is separated gets
            // 10dp top and 20dp bottom, and its top becomes 20dp as well if it is itself
            // separated.
            val paddingTop = if (isFirst || model.separated)  padding20 else padding10
            val paddingBottom = if (isLast || isPrevGroupEnd) padding20 else padding10

            binding.container.setPadding(
                binding.container.paddingLeft,
                paddingTop,
                binding.container.paddingRight,
                paddingBottom
            )
        }
    }

    interface ActionClickListener {
        fun onActionClick(item: ActionDialogItem)
    }

    companion object {
        private const val VIEW_TYPE_ACTION = 0
    }
}
