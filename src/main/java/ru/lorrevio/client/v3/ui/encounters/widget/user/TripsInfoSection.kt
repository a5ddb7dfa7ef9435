/*
 * Shows the user's visited countries in a two-column grid under a travel title. Each bindUserInfo
 * call replaces the previous grid with a new RecyclerView.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.GridItemDecorator

class TripsInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AdditionalInfoSection(context, attrs, defStyle) {

    override fun bindUserInfo(userInfo: UserInfoView.UserInfo) {
        binding.container.removeAllViews()
        binding.container.addView(
            RecyclerView(context).apply {
                // With nested scrolling off, the grid takes no part in nested scrolling with a
                // scrolling parent.
                isNestedScrollingEnabled = false
                adapter = CountriesAdapter(context, userInfo)
                layoutManager = GridLayoutManager(context, 2)
                // The 2 here matches the GridLayoutManager span count above, so change both
                // together.
                GridItemDecorator(context, R.dimen.encounters_trip_grid_item_spacing, 2).also {
                    addItemDecoration(it)
                }
            }
        )
        setTitle(context.getString(R.string.promo_unilead_category_travel))
    }

    companion object {

        fun hasTrips(userInfo: UserInfoView.UserInfo): Boolean {
            // A null profileDetails or a null country list counts as zero, so no section is added.
            val countriesCount = userInfo.profileDetails?.visitedCountries?.size ?: 0
            return countriesCount > 0
        }
    }

}
