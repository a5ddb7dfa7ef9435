/*
 * Binds one photoline post into a feed card: click handling, photo, message, name with age and
 * status indicators, location text, a streamer badge and an optional theme. Each bind call sets
 * every one of these views again, so a recycled holder carries nothing over from the post it
 * showed before. The user's themeId is resolved against the injected theme list by findTheme. That
 * result feeds both the hasTheme flag for the name view and applyTheme, which either loads the
 * theme image and switches the text to white styles or clears the image and restores the default
 * styles.
 */
package ru.lorrevio.client.v3.ui.feed.adapter.view_holder.photoline

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemFeedItemBinding
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.IPhotolineUser
import ru.lorrevio.client.model.api.graphql.account.IThemeInfo
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v3.ui.feed.adapter.FeedAdapter
import unnamed.StreamListRepository
import unnamed.tt2

class PhotolineItemViewHolder(
    private val binding: ItemFeedItemBinding,
    private val clickListener: FeedAdapter.PhotolineClickListener,
    private val themes: IThemes,
    private val streamRepository: StreamListRepository,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(photolinePost: IPhotolinePost) {
        // The click listener is reassigned on every bind so that it captures the current post, not
        // one from an earlier binding.
        itemView.setOnClickListener { clickListener.onPhotolineClick(photolinePost) }

        binding.photo.setOptions(
            PhotoIcon.Options(
                imageUrl = photolinePost.photoUrls.square.takeIf { !it.isNullOrEmpty() },
                primaryDrawable = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.profile_anonim_rectangle,
                    null
                )
            )
        )

        binding.message.text = photolinePost.photolineMessage
        // An empty message hides the view entirely instead of leaving a blank line.
        binding.message.isVisible = photolinePost.photolineMessage.isNotEmpty()

        binding.name.setOptions(
            NameAgeIndicatorsTextView.Options(
                userName = photolinePost.user.userName,
                age = photolinePost.user.age,
                indicators = mutableListOf<ProfileIndicatorType>().apply {
                    if (photolinePost.user.isOnline) add(ProfileIndicatorType.ONLINE)
                    if (photolinePost.user.hasVerifiedPhoto) add(ProfileIndicatorType.PHOTO_VERIFIED)
                },
                hasTheme = hasTheme(photolinePost.user)
            )
        )

        val emptyDistance =
            itemView.resources.getString(R.string.geo_restrictions_distance_unknown)
        // When the location name equals the localized unknown-distance string, it is shown
        // unchanged. Any other value, such as a city name, is wrapped in the "from" description
        // format. On a mismatch takeIf yields null, which selects the elvis branch.
        binding.location.text = emptyDistance.takeIf { emptyDistance == photolinePost.user.locationName }
            ?: itemView.resources.getString(
                R.string.profile_material_from_description,
                photolinePost.user.locationName
            )

        // Clipping to the outline keeps the view's content drawn within its outline shape.
        binding.contactComplexBackground.clipToOutline = true

        // Stream availability is read from the repository on each bind, so the badge follows its
        // current value.
        bindStreamerOnlineBadge(photolinePost, streamRepository.areStreamsAvailable())

        // A missing themeId is looked up as id 0. A null result selects the unthemed branch of
        // applyTheme.
        val theme = findTheme(photolinePost.user.themeId?.toInt() ?: 0)
        applyTheme(
            theme,
            context = itemView.context,
            nameAge = binding.name,
            locationStatus = binding.location,
            text = binding.message,
            background = binding.themeBackground
        )
    }

    /**
     * Применение индикатора-баджа стримера.
     */
    private fun bindStreamerOnlineBadge(
        post: IPhotolinePost,
        areStreamsAvailable: Boolean
    ) {
        // The badge is shown only when streams are available and the post carries a stream id.
        // Otherwise it is hidden, which also removes a badge left from a previous binding.
        if (areStreamsAvailable && post.streamId != null) {
            binding.streamerOnlineBadge.show()
        } else {
            binding.streamerOnlineBadge.hide()
        }
    }

    /**
     * Проверка: имеет ли пользователь тему.
     */
    private fun hasTheme(profile: IPhotolineUser?): Boolean {
        // A null profile or themeId yields false; otherwise the result is true only when the id
        // matches a theme in the list.
        return profile?.themeId?.let {
            findTheme(it.toInt()) != null
        } ?: false
    }

    fun applyTheme(
        theme: IThemeInfo?,
        context: Context,
        nameAge: ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView,
        locationStatus: TextView,
        text: TextView,
        background: ImageView
    ) {
        // Both branches set the background and all three text styles, so switching a recycled
        // holder between themed and unthemed posts leaves no stale style.
        if (theme != null) {
            Glide.with(context)
                .load(theme.imageUrl)
                .i(tt2.c)
                .into(background)
            TextViewCompat.setTextAppearance(
                nameAge,
                R.style.Universal_Text_Filter_Filled_White
            )
            TextViewCompat.setTextAppearance(
                locationStatus,
                R.style.Universal_Text_Hint_Big_White
            )
            TextViewCompat.setTextAppearance(
                text,
                R.style.Universal_Text_Filter_Filled_Big_White
            )
        } else {
            // Clearing drops any theme image still loaded or loading into the reused background
            // view.
            Glide.with(context)
                .clear(background)
            TextViewCompat.setTextAppearance(
                nameAge,
                R.style.Universal_Text_Filter_Filled
            )
            TextViewCompat.setTextAppearance(
                locationStatus,
                R.style.Universal_Text_Hint_Big
            )
            TextViewCompat.setTextAppearance(
                text,
                R.style.Universal_Text_Filter_Filled_Big
            )
        }
    }

    fun findTheme(themeId: Int): IThemeInfo? {
        // Linear search that returns the first theme with a matching id, or null when none match.
        return themes.themes.find { themeId == it.themeId }
    }
}
