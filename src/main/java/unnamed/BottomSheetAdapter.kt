/*
 * Adapts a list of BottomSheetListElement into RecyclerView rows of two kinds: elements whose type
 * is -100 or -101 get a text-only row, and all others get a row with an optional icon.
 * getItemViewType picks the layout code, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the element and listener to that holder. Each holder sends clicks back
 * with the clicked element.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement

class BottomSheetAdapter(
    context: Context,
    private val items: List<BottomSheetListElement>,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    // 0: item with icon and text, 1: text only (element types -100 and -101)
    override fun getItemViewType(position: Int) =
        if (items[position].type != -100 && items[position].type != -101) 0 else 1

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]

        when (holder) {
            is IconItemViewHolder -> holder.bind(model, listener)
            is TextItemViewHolder -> holder.bind(model, listener)
        }
    }

    /**
     * Any view type other than 0 or 1 gets a blank View holder, which onBindViewHolder leaves
     * unbound; getItemViewType only returns 0 or 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> IconItemViewHolder(
                ItemIconBinding.inflate(inflater, parent, false)!!
            )
            1 -> TextItemViewHolder(
                ItemTextBinding.inflate(inflater, parent, false)!!
            )
            else -> EmptyViewHolder(
                View(parent.context)
            )
        }

    class IconItemViewHolder(private val binding: ItemIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BottomSheetListElement, listener: OnItemClickListener?) {
            // With an icon the view is shown and loaded, and without one it is hidden, so a
            // recycled row does not show the previous element's icon.
            model.icon?.run {
                setVisible(binding.icon)
                binding.icon.setImageDrawable(
                    DrawableLoader.loadDrawable(itemView.context, this)
                )
            } ?: setGone(binding.icon)

            binding.text.text = model.title

            // The text color is changed only when the element has one; otherwise the TextView's
            // current color is left as it is.
            model.color?.let {
                binding.text.setTextColor(it)
            }

            // The click listener is set again on each bind, so the captured model is the element
            // now at this position; with a null listener clicks do nothing.
            itemView.setOnClickListener { listener?.onItemClick(model) }
        }
    }

    class TextItemViewHolder(private val binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BottomSheetListElement, listener: OnItemClickListener?) {
            binding.text.text = model.title

            model.color?.let {
                binding.text.setTextColor(it)
            }

            itemView.setOnClickListener { listener?.onItemClick(model) }
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnItemClickListener {
        fun onItemClick(item: BottomSheetListElement)
    }
}
