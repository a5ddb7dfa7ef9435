/*
 * Lists the fixed items of a filter-picking dialog, one row per ActionDialogItem, and marks
 * selected items with a visible icon and a different title colour. The list is set at construction
 * and never replaced, and a tap on a row hands its item to the optional listener.
 */
package ru.lorrevio.client.v3.ui.contacts.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemContactFilterDialogBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.setTextColorRes
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogItem

class SelectContactFilterDialogAdapter(context: Context,
                                       private val items: List<ActionDialogItem>,
                                       private val listener: ((ActionDialogItem) -> Unit)? = null)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as? ContactFilterItemViewHolder)?.run {
            bind(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 gets a real item row. Any other type gets a blank View, which
        // onBindViewHolder leaves alone because the cast to ContactFilterItemViewHolder fails.
        return when (viewType) {
            0 -> return ContactFilterItemViewHolder(ItemContactFilterDialogBinding.inflate(inflater, parent, false))
            // Empty placeholder for any other view type
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports type 0, so each row is built as a ContactFilterItemViewHolder.
        return 0
    }

    inner class ContactFilterItemViewHolder(private val binding: ItemContactFilterDialogBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ActionDialogItem, listener: ((ActionDialogItem) -> Unit)?) {
            // Both branches set the icon visibility and the title colour, so a recycled row never
            // keeps the look of its previous item.
            if (model.selected) {
                binding.icon.show()
                binding.title.setTextColorRes(R.color.setting_text_color)
            } else {
                binding.icon.hide()
                binding.title.setTextColorRes(R.color.dark)
            }
            binding.title.text = model.text
            // With no listener, taps do nothing.
            itemView.setOnClickListener { listener?.invoke(model) }
        }
    }
}
