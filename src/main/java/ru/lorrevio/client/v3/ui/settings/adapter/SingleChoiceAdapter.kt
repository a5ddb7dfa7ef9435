/*
 * Renders a list of choices with an optional text row on top. updateData replaces all three inputs
 * together, and every row is then redrawn. headerCount is the single offset that keeps view types,
 * item count and choice indexes in step, so any extra header row must be counted there.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ChangeFieldChoiceItemBinding
import ru.lorrevio.client.databinding.ChangeFieldDescriptionBinding
import unnamed.AccountGateway
import unnamed.ChoiceItem
import unnamed.ScopeProvider

/**
 * A single choice list: an optional description row (view type 1) above the choice rows
 * (view type 0). A tapped row is reported to the listener with its index among the choices.
 */
class SingleChoiceAdapter(
        private val inflater: LayoutInflater,
        private val scopes: ScopeProvider,
        private val accountGateway: AccountGateway,
        private val listener: ChoiceSettingsAdapter.Listener
) : ChoiceSettingsAdapter() {

    private var items: List<ChoiceItem> = emptyList()
    private var selectedId: String? = null
    private var description: String? = null

    /**
     * Only a null description removes the row.
     */
    private val headerCount: Int
        get() = if (description == null) 0 else 1

    fun updateData(items: List<ChoiceItem>, selectedId: String?, description: String?) {
        this.items = items
        this.selectedId = selectedId
        this.description = description
        notifyDataSetChanged()
    }

    /**
     * Three choices with a description give four rows; without one, three.
     */
    override fun getItemCount(): Int = items.size + headerCount

    override fun getItemViewType(position: Int): Int = if (position < headerCount) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 1) {
                object : RecyclerView.ViewHolder(ChangeFieldDescriptionBinding.inflate(inflater, parent, false).root) {}
            } else {
                // The listener gets the tapped choice's index and the opposite of its current
                // isSelected, which is the state the tap asks for.
                SingleChoiceViewHolder(ChangeFieldChoiceItemBinding.inflate(inflater, parent, false)) { item, index ->
                    listener.onItemSelected(index, !item.isSelected)
                }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SingleChoiceViewHolder) {
            // With a description, position 1 maps to choice 0; without it, position 1 maps to
            // choice 1.
            val index = position - headerCount
            holder.bind(items[index], index)
        } else {
            ChangeFieldDescriptionBinding.bind(holder.itemView).description.text = description
        }
    }
}
