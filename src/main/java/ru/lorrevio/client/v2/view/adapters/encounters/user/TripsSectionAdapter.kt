/*
 * Turns the owner's travel atlas into grid cells: at most maxVisibleCount countries, then one
 * "more" cell when the atlas is longer. getItemCount and getItemViewType both use that cap,
 * onCreateViewHolder maps each view type to a holder, and onBindViewHolder passes in the country
 * at that position.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IVisitedCountry
import ru.lorrevio.client.model.api.v6.VisitedCountry
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem

class TripsSectionAdapter(context: Context, cardItem: PhotoCardItem) :
    RecyclerView.Adapter<TripsSectionAdapter.BasePhotoItemViewHolder>() {

    /**
     * Holds every atlas country, including those past the cap, so the "more" cell can count the
     * hidden ones.
     */
    val items: List<IVisitedCountry>
    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        // Throws if the photo is null. The owner's travel atlas gives each country's name only
        // (no flag link or date).
        this.items = cardItem.photo!!.encountersPhotoOwner.travelAtlas
            .map { VisitedCountry(null, it.name, null, null, null) }
    }

    override fun getItemCount(): Int {
        // With 8 countries and a cap of 5, this gives 5 + 1 = 6 cells. With 5 or fewer countries
        // it gives the list size and no "more" cell.
        return Math.min(maxVisibleCount, items.size) + if (items.size > maxVisibleCount) 1 else 0
    }

    // The position right after the visible countries holds the "more" item
    override fun getItemViewType(position: Int): Int {
        // This position exists only when getItemCount added the extra cell.
        return if (position == maxVisibleCount) 1 else 0

    }

    override fun onBindViewHolder(holder: TripsSectionAdapter.BasePhotoItemViewHolder, position: Int) {
        // The "more" holder ignores its item and reads the list size instead.
        if (position in 0..(items.size - 1)) {
            holder.bind(position, items[position])
        } else {
            holder.bind(position, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            TripsSectionAdapter.BasePhotoItemViewHolder {
        // Type 0 builds a country cell and type 1 the "more" cell, matching getItemViewType.
        return when (viewType) {
            0 -> TripItemViewHolder(
                inflater.inflate(
                    R.layout.encounters_user_info_trip_item,
                    parent,
                    false
                ))
            1 -> MoreItemViewHolder(
                inflater.inflate(
                    R.layout.encounters_user_info_trip_more_item,
                    parent,
                    false
                ))
            else -> EmptyViewHolder()
        }
    }

    companion object {
        /**
         * Lives in the companion, so every adapter shares it. Changing it moves the cap, the item
         * count and the "more" position for all grids at once.
         */
        var maxVisibleCount = 5
    }

    abstract class BasePhotoItemViewHolder(rootView: View?) : BaseGenericViewHolder<IVisitedCountry>
        (rootView)

    inner class EmptyViewHolder : BasePhotoItemViewHolder(null) {

        override fun bind(position: Int, item: IVisitedCountry?) {
            TODO("not implemented")
        }
    }

    inner class TripItemViewHolder(rootView: View?) : BasePhotoItemViewHolder(rootView) {

        /**
         * Countries built in init carry only a name, so the flag link and the date passed here are
         * null.
         */
        override fun bind(position: Int, item: IVisitedCountry?) {
            this.itemView.run {
                Glide.with(context)
                    .load(item?.flagLink)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(findViewById<ImageView>(R.id.flag))
                findViewById<TextView>(R.id.country).text = item?.name
                findViewById<TextView>(R.id.date).text = item?.date
            }
        }
    }

    inner class MoreItemViewHolder(rootView: View?) : BasePhotoItemViewHolder(rootView) {
        override fun bind(position: Int, item: IVisitedCountry?) {
            val context = this.itemView?.context
            // With 8 countries and a cap of 5, the string is formatted with 3, the number of
            // hidden countries.
            this.itemView.findViewById<TextView>(R.id.more).text =
                context?.getString(R.string.profile_material_interests_more, items.size -
                        maxVisibleCount)
        }
    }
}
