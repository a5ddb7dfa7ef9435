/*
 * Drives a RecyclerView for picking several string values from a list of variants. The rows are an
 * optional title, an optional description, the choice rows and, while the list is collapsed, a
 * trailing row that expands it. Row positions, the visible slice of items and the item count are
 * all recomputed from the flags and moreShown on every call, so one notifyDataSetChanged after any
 * change keeps them consistent. Taps go through toggleItemChosen, which updates chosenItems, fires
 * the empty and non-empty callbacks, and refreshes the whole list only when other rows' indicators
 * must change.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.core_module.entities.SimpleVariant
import ru.lorrevio.client.v3.mvp.cascade.model.IFieldValueViewModel

class MultiChoiceAdapter(
        private val inflater: LayoutInflater,
        private val maxChoicesCount: Int,
        private val title: String?,
        private val description: String?,
        private var allItems: List<SimpleVariant>,
        private val canBeEmpty: Boolean,
        private val onChosenEmpty: () -> Unit,
        private val onChosenNotEmpty: () -> Unit,
        private val onDisabledItemChosen: ((IFieldValueViewModel.DisabledItemReason) -> Unit)? = null,
        private val moreText: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val hasTitle = !title.isNullOrBlank()
    private val hasDescription = !description.isNullOrBlank()
    private val hasMoreText = !moreText.isNullOrBlank()
    /**
     * Starts expanded when there is no text for the more row, so the full list shows from the
     * start; once set to true it is never reset.
     */
    private var moreShown = !hasMoreText

    /**
     * Holds chosen values in the order they were chosen; toggleItemChosen and updateChosenItems
     * keep its size within maxChoicesCount unless that is MAX_CHOICE_COUNT_INFINITE.
     */
    val chosenItems = mutableListOf<String>()

    private val titlePosition: Int
        get() = if (hasTitle) 0 else -1

    private val descriptionPosition: Int
        get() = if (hasDescription) {
            if (hasTitle) 1 else 0
        } else {
            -1
        }

    /**
     * -1 never matches a real position, so getItemViewType skips this case when expanded;
     * otherwise the more row is always the last one.
     */
    private val moreItemPosition: Int
        get() = if (moreShown) {
            -1
        } else {
            itemCount - 1
        }

    /**
     * Subtracts the header and more rows, then adds the more row back because it sits after the
     * items, not before them. Example: title, description and a collapsed list give
     * additionalItems 3, so position 2 maps to 2 - 3 + 1 = 0.
     */
    private fun convertPositionToItemIndex(position: Int): Int {
        return position - additionalItems + if (moreShown) 0 else 1
    }

    /**
     * While collapsed, only the first ITEMS_BEFORE_MORE_TEXT variants are visible, or all of them
     * if the list is shorter.
     */
    private val items: List<SimpleVariant>
        get() = if (moreShown) {
            allItems
        } else {
            allItems.subList(0, minOf(ITEMS_BEFORE_MORE_TEXT, allItems.size))
        }

    /**
     * Counts every row that is not a choice: title, description and, while collapsed, the more
     * row.
     */
    private val additionalItems: Int
        get() {
            var count = 0
            if (hasTitle) {
                count++
            }
            if (hasDescription) {
                count++
            }
            if (!moreShown) {
                count++
            }

            return count
        }

    override fun getItemCount(): Int {
        return items.size + additionalItems
    }

    /**
     * Title is checked before description and the more row; positions equal to -1 never match, so
     * absent rows fall through to the item type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            titlePosition -> VIEW_TYPE_TITLE
            descriptionPosition -> VIEW_TYPE_DESCRIPTION
            moreItemPosition -> VIEW_TYPE_MORE
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_DESCRIPTION -> (holder.itemView.findViewById(R.id.description) as TextView).text = this.description
            VIEW_TYPE_MORE -> {
                val textView = holder.itemView.findViewById(R.id.more_text) as TextView
                textView.text = moreText
                // Expanding changes itemCount and moves the more row out, hence the full refresh.
                textView.setOnClickListener {
                    moreShown = true
                    notifyDataSetChanged()
                }
            }
            VIEW_TYPE_TITLE -> (holder.itemView.findViewById(R.id.title) as TextView).text = title
            else -> {
                val index = convertPositionToItemIndex(position)
                // Skips positions that do not map to a visible item.
                if (index < 0 || index >= items.size) {
                    return
                }

                val textView = holder.itemView.findViewById(R.id.choice_name) as TextView
                val chosenIndicator = holder.itemView.findViewById(R.id.choosen_indicator) as ImageView

                textView.text = items[index].name

                // Order matters. A disabled variant always shows the disabled-off box, a chosen
                // one shows on, and an unchosen one is greyed once the limit is reached. With
                // MAX_CHOICE_COUNT_INFINITE the size never equals -1, so the limit case never
                // applies.
                when {
                    !items[index].isEnabled -> chosenIndicator.setImageResource(R.drawable.ic_checkbox_disabled_off)
                    chosenItems.contains(items[index].value) -> {
                        // When empty is not allowed and this is the only chosen value, it is drawn
                        // as locked because toggleItemChosen would refuse to remove it.
                        if (canBeEmpty || chosenItems.size != 1) {
                            chosenIndicator.setImageResource(R.drawable.ic_checkbox_on)
                        } else {
                            chosenIndicator.setImageResource(R.drawable.ic_checkbox_disabled_on)
                        }
                    }
                    chosenItems.size == maxChoicesCount -> chosenIndicator.setImageResource(R.drawable.ic_checkbox_disabled_off)
                    else -> chosenIndicator.setImageResource(R.drawable.ic_checkbox_off)
                }

                // Index and position are captured at bind time. The rebind below repaints only
                // this row, so other rows rely on the notifyDataSetChanged calls inside
                // toggleItemChosen.
                holder.itemView.setOnClickListener {
                    val choice = items[index]
                    if (choice.isEnabled) {
                        toggleItemChosen(choice.value)
                        onBindViewHolder(holder, position)
                    } else {
                        // Disabled variants are reported with this reason and never toggled.
                        onDisabledItemChosen?.invoke(IFieldValueViewModel.DisabledItemReason.ONLY_VIP_STATUS_CAN_SELECT)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.change_field_title, parent, false)) {}
            VIEW_TYPE_DESCRIPTION -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.change_field_description, parent, false)) {}
            VIEW_TYPE_MORE -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.change_field_more_items, parent, false)) {}
            else -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.change_field_choice_item, parent, false)) {}
        }
    }

    fun toggleItemChosen(itemValue: String?) {
        val previousBeforeChange = chosenItems.size
        when {
            chosenItems.contains(itemValue) -> {
                if (!canBeEmpty && previousBeforeChange == 1) { // Если было только 1, то не можем остаться 0, значит, отменяем изначальное выбор единственного выбранного значения.
                    return
                }
                chosenItems.remove(itemValue)

                // Fires only on the change from one chosen value to none.
                if (previousBeforeChange == 1 && chosenItems.isEmpty()) {
                    onChosenEmpty()
                }

                // Leaving the limit un-greys unchosen rows, and dropping to one value when empty
                // is not allowed locks the remaining one. Example: with max 3 and three chosen,
                // removing one gives previousBeforeChange 3, so all rows are rebound.
                if (previousBeforeChange == maxChoicesCount || !canBeEmpty && chosenItems.size == 1) {
                    notifyDataSetChanged()
                }
            }
            // Adding past the limit is refused and reported instead.
            maxChoicesCount != MAX_CHOICE_COUNT_INFINITE && chosenItems.size >= maxChoicesCount -> {
                onDisabledItemChosen?.invoke(IFieldValueViewModel.DisabledItemReason.SELECTED_VALUES_LIMIT_REACHED)
            }
            else -> {
                // A null value is stored as an empty string.
                chosenItems.add(itemValue ?: "")

                if (previousBeforeChange == 0 && chosenItems.size == 1) {
                    onChosenNotEmpty()
                }

                // Reaching the limit greys unchosen rows. Reaching two values when empty is not
                // allowed unlocks the first choice, which was drawn as locked.
                if (chosenItems.size == maxChoicesCount || !canBeEmpty && chosenItems.size == 2) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Replaces the selection without calling onChosenEmpty or onChosenNotEmpty.
     */
    fun updateChosenItems(newItems: Array<String>) {
        this.chosenItems.clear()
        this.chosenItems.addAll(newItems)
        // Trims from the end, so the earliest values in newItems are kept; with max 2 and [a, b,
        // c], c is dropped.
        while (maxChoicesCount != MAX_CHOICE_COUNT_INFINITE && this.chosenItems.size > maxChoicesCount) {
            // Стираем лишние выборы
            this.chosenItems.removeAt(chosenItems.size - 1)
        }

        notifyDataSetChanged()
    }

    /**
     * Chosen values are kept even if they are no longer among the new variants.
     */
    fun updateItems(newItems: List<SimpleVariant>) {
        allItems = newItems
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_DESCRIPTION = 2
        private const val VIEW_TYPE_MORE = 3
        const val MAX_CHOICE_COUNT_INFINITE = -1
        /**
         * Number of variants shown before the list is expanded.
         */
        const val ITEMS_BEFORE_MORE_TEXT = 6
    }
}
