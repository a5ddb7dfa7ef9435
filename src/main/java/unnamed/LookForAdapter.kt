/*
 * Shows optional header rows ahead of the option rows and keeps the checked option values in a set
 * that each tap changes. setCheckedOptions fills both that set and the baseline it is later
 * compared with, so it belongs before any tap. getCheckedKeys reads the result back in option
 * order. Each accepted tap redraws the whole list and then calls the listeners, after the set has
 * been updated.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalOption

/**
 * The look-for choice list (ChangeLookForFragment): an optional title and description row, then
 * one row per option with its check mark (the change-field rows MultiChoiceAdapter uses). With
 * [isRadioButtonChoice] a tap checks only that option; otherwise taps toggle, up to [maxChecked]
 * options (-1: no limit). After each tap: no option checked -> [onItemCheckedChangeListener];
 * otherwise [onHasCheckListener], and [onHasChangeListener] when the checked set differs from the
 * one given to [setCheckedOptions].
 */
class LookForAdapter(
    private val inflater: LayoutInflater,
    private val maxChecked: Int,
    private val title: String?,
    private val description: String?,
    private val options: List<LexicalOption>,
    private val isRadioButtonChoice: Boolean,
    private val onItemCheckedChangeListener: () -> Unit,
    private val onHasChangeListener: () -> Unit,
    private val onHasCheckListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Insertion-ordered, but that order is never output, since getCheckedKeys follows the option
     * list instead.
     */
    private val checked = LinkedHashSet<String>()
    /**
     * Baseline from setCheckedOptions; a checked set equal to it does not count as a change.
     */
    private val initial = HashSet<String>()

    /**
     * Gives 0, 1 or 2: a blank title with a description gives 1, so the first option sits at
     * position 1.
     */
    private val headerRows: Int
        get() = (if (title.isNullOrBlank()) 0 else 1) + (if (description.isNullOrBlank()) 0 else 1)

    fun setCheckedOptions(keys: Array<String>) {
        checked.clear()
        checked.addAll(keys)
        initial.clear()
        initial.addAll(keys)
        notifyDataSetChanged()
    }

    /** The values of the checked options, in the options' order. */
    fun getCheckedKeys(): List<String> = options.mapNotNull { it.value }.filter { it in checked }

    override fun getItemCount(): Int = headerRows + options.size

    /**
     * With no title but a description, position 0 fails the first test and becomes the description
     * row because 0 < 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 && !title.isNullOrBlank() -> VIEW_TYPE_TITLE
        position < headerRows -> VIEW_TYPE_DESCRIPTION
        else -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            VIEW_TYPE_TITLE -> R.layout.change_field_title
            VIEW_TYPE_DESCRIPTION -> R.layout.change_field_description
            else -> R.layout.change_field_choice_item
        }
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_TITLE -> holder.itemView.findViewById<TextView>(R.id.title).text = title
            VIEW_TYPE_DESCRIPTION -> holder.itemView.findViewById<TextView>(R.id.description).text = description
            else -> {
                // Subtracting the header rows turns the adapter position into an option index.
                val option = options[position - headerRows]
                // A null value is keyed as an empty string; getCheckedKeys only reads non-null
                // option values.
                val key = option.value.orEmpty()
                holder.itemView.findViewById<TextView>(R.id.choice_name).text = option.lexeme
                holder.itemView.findViewById<ImageView>(R.id.choosen_indicator).setImageResource(
                    if (key in checked) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off
                )
                holder.itemView.setOnClickListener { toggle(key) }
            }
        }
    }

    private fun toggle(key: String) {
        when {
            isRadioButtonChoice -> {
                checked.clear()
                checked.add(key)
            }
            key in checked -> checked.remove(key)
            // At the limit a tap on an unchecked option is ignored, with no redraw and no listener
            // call: with maxChecked 2 and two options checked, a third tap has no effect.
            maxChecked != -1 && checked.size >= maxChecked -> return
            else -> checked.add(key)
        }
        notifyDataSetChanged()
        if (checked.isEmpty()) {
            onItemCheckedChangeListener()
        } else {
            onHasCheckListener()
            // Set equality ignores order, so unchecking and rechecking back to the initial values
            // fires no change callback.
            if (checked != initial) {
                onHasChangeListener()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_DESCRIPTION = 2
    }
}
