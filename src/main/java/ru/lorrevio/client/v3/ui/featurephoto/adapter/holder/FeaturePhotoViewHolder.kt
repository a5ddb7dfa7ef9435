/*
 * Fills one featured photo card: the optional title, the photo thumbnail, an active or inactive
 * status label with matching colour, and a text about remaining and total impressions. The whole
 * card forwards clicks to the adapter's clickListener.
 */
package ru.lorrevio.client.v3.ui.featurephoto.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.lorrevio.client.R
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

class FeaturePhotoViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(photo: FeaturedPhotos.Photo, needTitle: Boolean, clickListener: () -> Unit) {
        containerView.setOnClickListener { clickListener() }
        // The title is toggled on every bind because a recycled view may have been bound at a
        // different position before.
        if (needTitle) containerView.findViewById<TextView>(R.id.promo_card_title).show() else containerView.findViewById<TextView>(R.id.promo_card_title).hide()
        containerView.findViewById<PhotoIcon>(R.id.promo_card_icon).options = PhotoIcon.Options(photo.url.largeSquareUrl)
        // Both branches set colour and text, so a recycled card never keeps the other state's
        // styling.
        if (photo.isActive) {
            containerView.findViewById<TextView>(R.id.promo_card_status)
                .setTextColor(containerView.resources.getColor(R.color.active_status_color))
            containerView.findViewById<TextView>(R.id.promo_card_status).text =
                containerView.resources.getString(R.string.feature_photo_status_active)
        } else {
            containerView.findViewById<TextView>(R.id.promo_card_status)
                .setTextColor(containerView.resources.getColor(R.color.MambaLightGrey))
            containerView.findViewById<TextView>(R.id.promo_card_status).text =
                containerView.resources.getString(R.string.feature_photo_status_inactive)
        }
        // Example: impressionsTotal 100 and impressionsDone 40 give 60, which picks the plural
        // form and is formatted into it; the total 100 fills the outer string's second argument.
        val impressionsLeft = photo.impressionsTotal - photo.impressionsDone
        containerView.findViewById<TextView>(R.id.promo_card_text).text =
            containerView.resources.getString(R.string.popularity_guarantee_view_promo_description_with_photos,
                containerView.resources.getQuantityString(R.plurals.left_shows_count, impressionsLeft, impressionsLeft),
                photo.impressionsTotal)
    }

}
