/*
 * Shows a preview of the countries listed in a user's profile details: at most PREVIEW_COUNT
 * country rows, then one "more" row when the list is longer. getItemCount and getItemViewType
 * together fix the row layout, and onCreateViewHolder picks the holder by view type.
 * onBindViewHolder hands each holder its country, or null for the trailing row, whose holder reads
 * the full list through getItems to show how many countries are hidden.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IVisitedCountry
import unnamed.BaseViewHolder
import unnamed.ErrorReporter
import unnamed.GlideOptions
import unnamed.ItemCountryBinding
import unnamed.ItemMoreCountriesBinding

class CountriesAdapter(
    context: Context,
    userInfo: UserInfoView.UserInfo
) : RecyclerView.Adapter<CountriesAdapter.CountryViewHolderBase>() {

    /**
     * Falls back to an empty list when the profile details or their country list are null, and the
     * adapter then shows no rows.
     */
    private val countries: List<IVisitedCountry> = userInfo.profileDetails?.visitedCountries ?: arrayListOf()
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onBindViewHolder(holder: CountryViewHolderBase, position: Int) {
        // The "more" row sits at index PREVIEW_COUNT, which is past the list's preview part and
        // may be past its end, so it is bound with null instead of a country.
        if (position in countries.indices) {
            holder.bind(position, countries[position])
        } else {
            holder.bind(position, null)
        }
    }

    override fun getItemCount(): Int {
        // Caps the country rows at PREVIEW_COUNT and adds one extra row only when countries are
        // left over: 7 countries give 5 + 1 = 6 items, 3 countries give 3.
        return countries.size.coerceAtMost(PREVIEW_COUNT) + if (countries.size > PREVIEW_COUNT) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Position PREVIEW_COUNT exists only when the list is longer than the preview, so that
        // position is always the "more" row.
        return if (position == PREVIEW_COUNT) VIEW_TYPE_MORE else VIEW_TYPE_ITEM
    }

    fun getItems(): List<IVisitedCountry> {
        return countries
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolderBase {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                CountryViewHolder(ItemCountryBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_MORE -> {
                MoreViewHolder(ItemMoreCountriesBinding.inflate(inflater, parent, false))
            }
            else -> {
                ErrorReporter.report("Wrong viewType")
                throw IllegalArgumentException("Wrong viewType")
            }
        }
    }

    inner class CountryViewHolder(
        val binding: ItemCountryBinding
    ) : CountryViewHolderBase(binding.root) {

        override fun bind(position: Int, item: IVisitedCountry?) {
            with(binding.root.context) {
                Glide.with(this)
                    .load(item?.flagLink)
                    .diskCacheStrategy(GlideOptions.CACHE_STRATEGY)
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .into(binding.flag)

                binding.name.text = item?.name
                binding.date.text = item?.date
            }
        }
    }

    inner class MoreViewHolder(
        val binding: ItemMoreCountriesBinding
    ) : CountryViewHolderBase(binding.root) {

        override fun bind(position: Int, item: IVisitedCountry?) {
            binding.moreText.text = binding.root.context.getString(
                R.string.profile_material_interests_more,
                getItems().size - PREVIEW_COUNT
            )
        }
    }

    abstract class CountryViewHolderBase(
        rootView: View
    ) : BaseViewHolder<IVisitedCountry>(rootView)

    companion object {
        /** Количество стран для превью */
        const val PREVIEW_COUNT = 5

        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_MORE = 1
    }
}
