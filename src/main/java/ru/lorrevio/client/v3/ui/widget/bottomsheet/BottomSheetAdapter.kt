/*
 * Lists bottom sheet choices in a RecyclerView, using a cancel layout for elements whose type is
 * -100 or -101 and an icon-and-title layout for the rest. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands each element to its
 * holder's bind. Both holders send clicks to the optional listener. When an interactor is given,
 * both also let it replace the row's view id, keyed by the element type.
 */
package ru.lorrevio.client.v3.ui.widget.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemBottomSheetBinding
import ru.lorrevio.client.databinding.ItemBottomSheetCancelBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement
import unnamed.ReplaceViewIdInteractor
import unnamed.ViewIdKey

class BottomSheetAdapter(
    context: Context,
    private val items: List<BottomSheetListElement>,
    private val replaceViewIdInteractor: ReplaceViewIdInteractor? = null,
    private val listener: ItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The check is against the element's type field; for example a type of -100 gives
     * VIEW_TYPE_CANCEL and a type of 5 gives VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        // Elements with ids -100 and -101 are shown with the cancel layout
        return when (items[position].type) {
            -100, -101 -> VIEW_TYPE_CANCEL
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        when (holder) {
            is BottomSheetItemViewHolder -> holder.bind(model, listener)
            is BottomSheetCancelViewHolder -> holder.bind(model, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> BottomSheetItemViewHolder(
                ItemBottomSheetBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_CANCEL -> BottomSheetCancelViewHolder(
                ItemBottomSheetCancelBinding.inflate(inflater, parent, false)
            )
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    /**
     * Inner so that bind can reach the adapter's replaceViewIdInteractor.
     */
    inner class BottomSheetItemViewHolder(
        private val binding: ItemBottomSheetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BottomSheetListElement, listener: ItemClickListener?) {
            // Holders are reused, so the icon is shown or hidden on every bind rather than kept
            // from an earlier row.
            if (model.icon != null) {
                binding.icon.show()
                binding.icon.setImageDrawable(AppCompatResources.getDrawable(this.itemView.context, model.icon))
            } else {
                binding.icon.hide()
            }

            binding.title.text = model.title
            // The color is set only when present, so a recycled row with no color keeps whatever
            // color it had before.
            model.color?.let {
                binding.title.setTextColor(it)
            }
            itemView.setOnClickListener { listener?.onItemClick(model) }
            replaceViewIdInteractor?.replaceViewId(itemView, ViewIdKey(model.type))
        }
    }

    inner class BottomSheetCancelViewHolder(
        private val binding: ItemBottomSheetCancelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BottomSheetListElement, listener: ItemClickListener?) {
            binding.cancel.text = model.title
            model.color?.let {
                binding.cancel.setTextColor(it)
            }
            // The click listener is replaced on every bind, so a reused row reports its current
            // element.
            itemView.setOnClickListener { listener?.onItemClick(model) }
            replaceViewIdInteractor?.replaceViewId(itemView, ViewIdKey(model.type))
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: BottomSheetListElement)
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_CANCEL = 1
    }
}
