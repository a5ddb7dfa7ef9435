/*
 * Fills the section's content frame with a two-column grid of the countries in the photo owner's
 * travel atlas, and titles the section with the travel category string. Call initialize only after
 * couldShow returns true.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.support.view.GridItemDecorator

class TripsInfoSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AdditionalInfoSection(context, attrs, defStyleAttr) {

    override fun initialize(photo: PhotoCardItem) {
        val container: FrameLayout = findViewById(R.id.section_content)
        // Clears the grid from any earlier initialize call, so rebinding replaces the content
        // instead of adding a second RecyclerView.
        container.removeAllViews()

        container.addView(RecyclerView(context).apply {
            // The grid sits inside a scrolling parent, so it takes no nested scroll events itself.
            isNestedScrollingEnabled = false
            adapter = TripsSectionAdapter(context, photo)
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(GridItemDecorator(context, R.dimen.encounters_trip_grid_item_spacing))
        })

        setTitle(context.getString(R.string.promo_unilead_category_travel))
    }

    companion object {

        /**
         * Returns false when the photo is null or the owner's travel atlas is empty.
         * TripsSectionAdapter asserts the photo with !!, so build it only after this returns
         * true.
         */
        fun couldShow(photo: PhotoCardItem): Boolean {
            // A null photo, owner or atlas ends the safe-call chain with null, which the elvis
            // turns into false.
            return photo.photo?.encountersPhotoOwner?.travelAtlas?.isNotEmpty()
                ?: false
        }
    }
}
