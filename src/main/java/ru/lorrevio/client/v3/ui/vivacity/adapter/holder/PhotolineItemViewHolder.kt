/*
 * Fills one photoline post row from an IPhotolinePost. A tap forwards the post to the adapter's
 * listener. The photo, message, name line and location are set from the post and its user. Each
 * bind overwrites all of these views, so a recycled holder shows nothing from its previous post.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityAdapter

class PhotolineItemViewHolder(override val containerView: View, private val clickListener: VivacityAdapter.ClickListener): RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(photolinePost: IPhotolinePost) {
        itemView.setOnClickListener { clickListener.onPhotolineItemClick(photolinePost) }

        // An empty square URL is turned into null, so the anonymous rectangle placeholder drawable
        // is used instead; no overlay is passed.
        containerView.findViewById<PhotoIcon>(R.id.photo).options = PhotoIcon.Options(
                photolinePost.photoUrls.square?.takeIf(String::isNotEmpty),
                ResourcesCompat.getDrawable(containerView.resources, R.drawable.profile_anonim_rectangle, null),
                null
        )

        containerView.findViewById<TextView>(R.id.message).let {
            it.text = photolinePost.photolineMessage
            // An empty message hides the view rather than leaving a blank line, and a non-empty
            // one makes it visible again after recycling.
            it.isVisible = photolinePost.photolineMessage.isNotEmpty()
        }

        containerView.findViewById<NameAgeIndicatorsTextView>(R.id.name).options =
            NameAgeIndicatorsTextView.Options(
                photolinePost.user.userName,
                photolinePost.user.age,
                mutableListOf<ProfileIndicatorType>().also {
                    // Indicators are added in a fixed order, online before verified photo. A user
                    // with both gets [ONLINE, PHOTO_VERIFIED], and one with neither gets an empty
                    // list.
                    if (photolinePost.user.isOnline) {
                        it.add(ProfileIndicatorType.ONLINE)
                    }
                    if (photolinePost.user.hasVerifiedPhoto) {
                        it.add(ProfileIndicatorType.PHOTO_VERIFIED)
                    }
                }
            )

        containerView.findViewById<TextView>(R.id.location).let {
            // The user's location name is inserted as the argument of a localized format string
            // rather than shown as it is.
            it.text = containerView.resources.getString(
                    R.string.profile_material_from_description,
                    photolinePost.user.locationName
            )
        }
    }
}
