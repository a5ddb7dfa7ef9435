/*
 * Lists the countries a user has visited, with at most five trip rows and, when there are more, a
 * sixth row saying how many are left out. The country list is read once from the profile details
 * when the adapter is built, and is empty when those details are absent. Row count and view type
 * both derive from MAX_TRIP_ITEMS, so position 5 is the only place the "more" holder can appear.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import ru.mail.love.R
import ru.lorrevio.client.databinding.EncountersUserInfoTripItemBinding
import ru.lorrevio.client.databinding.EncountersUserInfoTripMoreItemBinding
import ru.lorrevio.client.model.api.IVisitedCountry
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder
import unnamed.GlideOptions
import kotlin.math.min

class TripsSectionAdapter(context: Context, userInfo: UserInfoView.UserInfo) : RecyclerView.Adapter<TripsSectionAdapter.BasePhotoItemViewHolder>() {

    companion object {
        private const val ITEM_TYPE_TRIP = 0
        private const val ITEM_TYPE_TRIP_MORE = 1
        private const val MAX_TRIP_ITEMS = 5
    }

    val items: List<IVisitedCountry> = userInfo.profileDetails?.visitedCountries ?: ArrayList()
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Example: 8 countries give min(5, 8) + 1 = 6 rows, while 3 countries give 3 rows and no
     * more-row.
     */
    override fun getItemCount(): Int {
        return min(MAX_TRIP_ITEMS, items.size) + if (items.size > MAX_TRIP_ITEMS) 1 else 0
    }

    /**
     * Position 5 exists only when the list has more than five entries, so the more type is
     * requested only in that case.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == MAX_TRIP_ITEMS) {
            ITEM_TYPE_TRIP_MORE
        } else {
            ITEM_TYPE_TRIP
        }
    }

    /**
     * At the more-row position the country at index 5 is passed in, but MoreItemViewHolder does
     * not read it.
     */
    override fun onBindViewHolder(holder: BasePhotoItemViewHolder, position: Int) {
        if (position < 0 || position >= items.size) {
            holder.bind(position, null)
        } else {
            holder.bind(position, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePhotoItemViewHolder {
        return when (viewType) {
            ITEM_TYPE_TRIP -> {
                TripItemViewHolder(EncountersUserInfoTripItemBinding.inflate(inflater, parent, false))
            }

            ITEM_TYPE_TRIP_MORE -> {
                MoreItemViewHolder(EncountersUserInfoTripMoreItemBinding.inflate(inflater, parent, false))
            }
            else -> error("Wrong viewType")
        }
    }

    inner class TripItemViewHolder(
        private val binding: EncountersUserInfoTripItemBinding
    ) : BasePhotoItemViewHolder(binding.root) {

        override fun bind(position: Int, item: IVisitedCountry?) {
            // SIZE_ORIGINAL makes Glide load the flag at its own pixel size instead of resizing it
            // to the view.
            Glide.with(binding.root.context).load(item?.flagLink).diskCacheStrategy(GlideOptions.CACHE_STRATEGY).override(SIZE_ORIGINAL, SIZE_ORIGINAL).into(binding.flag)
            binding.country.text = item?.name
            binding.date.text = item?.date
        }
    }

    inner class MoreItemViewHolder(
        private val binding: EncountersUserInfoTripMoreItemBinding
    ) : BasePhotoItemViewHolder(binding.root) {
        override fun bind(position: Int, item: IVisitedCountry?) {
            // Example: 8 countries leave 8 - 5 = 3 for the label.
            val moreItemsCount = items.size - MAX_TRIP_ITEMS
            binding.more.text = binding.root.context.getString(R.string.profile_material_interests_more, moreItemsCount)
        }
    }

    abstract class BasePhotoItemViewHolder(rootView: View) : BaseGenericViewHolder<IVisitedCountry>(rootView)
}
