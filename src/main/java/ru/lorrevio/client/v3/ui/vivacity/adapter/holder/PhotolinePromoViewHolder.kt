/*
 * Binds the photoline promo row, whose tap goes to the listener as a promo click. The photo shows
 * the avatar from VivacityDetails under a fixed overlay. The text depends on the online user count
 * passed to bind.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.getICUString
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityAdapter
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityDetails

class PhotolinePromoViewHolder(
    override val containerView: View,
    private val vivacityDetails: VivacityDetails,
    private val clickListener: VivacityAdapter.ClickListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(onlineUsers: Int) {
        containerView.setOnClickListener { clickListener.onPhotolinePromoClick() }
        // A missing or empty avatar URL becomes null, so the add-photo placeholder shows; the
        // overlay drawable is passed in both cases.
        containerView.findViewById<PhotoIcon>(R.id.photo).options = PhotoIcon.Options(
            vivacityDetails.avatarUrl?.takeIf(String::isNotEmpty),
            ResourcesCompat.getDrawable(containerView.resources, R.drawable.promo_rounded_corner_icon_add_photo, null),
            ResourcesCompat.getDrawable(containerView.resources, R.drawable.vivacity_promo_overlay, null)
        )
        // Zero or negative counts show a fixed message. Otherwise the count, for example 5, is
        // passed as the "count" argument of an ICU-formatted string, so the wording can vary with
        // the number.
        if (onlineUsers <= 0) {
            containerView.findViewById<TextView>(R.id.text).setText(R.string.ride_photoline_no_users_nearby)
        } else {
            containerView.findViewById<TextView>(R.id.text).text = itemView.resources.getICUString(
                R.string.events_add_photoline, "count" to onlineUsers
            )
        }
    }
}
