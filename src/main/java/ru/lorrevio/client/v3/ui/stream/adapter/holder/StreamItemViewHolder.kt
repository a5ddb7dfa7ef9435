/*
 * Binds one stream into a list row. It fills the name and age view with online and verified-photo
 * indicators, then loads the background through Glide: the stream URL, or a placeholder picked by
 * gender. Both load outcomes hide the progress bar. A theme id other than -1 draws that theme's
 * image and switches the text to white styles, while a null id or -1 clears the layer and restores
 * the default styles. Because holders are reused, `bind` resets every view that either branch
 * changes.
 */
package ru.lorrevio.client.v3.ui.stream.adapter.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.util.LinkedList

import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ItemStreamListBinding
import ru.lorrevio.client.db_module.stream.StreamUserImpl
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IStream
import ru.lorrevio.client.model.api.graphql.account.IThemeInfo
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType

import ru.lorrevio.client.v2.view.stream.StreamViewUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * `onStreamClick` receives the bound stream's id, and `themes` is the list searched by theme id.
 */
class StreamItemViewHolder(
    private val binding: ItemStreamListBinding,
    private val onStreamClick: (streamId: Int) -> Unit,
    private val themes: IThemes
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * A new listener is made for each load. Both callbacks return false, so Glide still delivers
     * the result or failure to the target itself.
     */
    private fun createPhotoLoadListener(): RequestListener<Drawable> {

        return object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                binding.progressBar.hide()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.progressBar.hide()
                return false
            }
        }
    }

    /**
     * A linear search that returns the first theme whose `themeId` matches. It returns null when
     * none matches or the list is empty.
     */
    private fun findTheme(id: Int): IThemeInfo? {
        themes.themes.forEach {
            if (id == it.themeId) return it
        }
        return null
    }

    /**
     * True only when there is an author, it has a theme id, and that id is found in `themes`.
     */
    private fun hasTheme(profile: StreamUserImpl?): Boolean {
        val themeId = profile?.themeId
        return themeId != null && findTheme(themeId) != null
    }

    /**
     * Biding stream info to view holder
     * @param stream An stream to binding
     */
    fun bind(stream: IStream) {
        // Indicators keep insertion order, so an online, verified author gets [ONLINE,
        // PHOTO_VERIFIED].
        val indicators = LinkedList<ProfileIndicatorType>()
        if (stream.profileAuthor?.isOnline == true) {
            indicators.add(ProfileIndicatorType.ONLINE)
        }
        if (stream.profileAuthor?.hasVerifiedPhoto == true) {
            indicators.add(ProfileIndicatorType.PHOTO_VERIFIED)
        }
        // A missing author falls back to an empty name and age 0. The background flag comes from
        // `hasTheme`, not from the styling branch below.
        binding.profileNameAge.options = (
            NameAgeIndicatorsTextView.Options(
                name = stream.profileAuthor?.userName ?: "",
                age = stream.profileAuthor?.age ?: 0,
                indicatorTypes = indicators,
                showBackground = hasTheme(stream.profileAuthor)
            )
        )

        // Both null and an empty string count as having no background.
        val noBackground = stream.backgroundUrl.isNullOrEmpty()
        if (noBackground) {
            val imageResId: Int =
                when (stream.profileAuthor?.gender) {
                    Gender.FEMALE.name -> R.drawable.ic_no_photo_woman_background
                    Gender.MALE.name -> R.drawable.ic_no_photo_man_background
                    else -> R.drawable.profile_anonim_big
                }

            // Both branches apply the same center-crop and rounded corners, with the radius taken
            // from a dimension resource in pixels.
            Glide.with(itemView.context)
                .load(imageResId)
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(
                            R.dimen.stream_item_radius
                        )
                    )
                )
                .listener(createPhotoLoadListener())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.backgroundImage)

        } else {
            Glide.with(itemView.context)
                .load(
                    stream.backgroundUrl ?: "")
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(
                            R.dimen.stream_item_radius
                        )
                    )
                )
                .listener(createPhotoLoadListener())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.backgroundImage)

        }
        // `TextUtils.isEmpty` treats null and "" alike, so the distance view hides for either.
        if (TextUtils.isEmpty(stream.profileAuthor?.locationName)) {
            binding.profileDistanceText.hide()
        } else {
            binding.profileDistanceText.text = stream.profileAuthor?.locationName
            binding.profileDistanceText.show()
        }

        // There are three cases. A null id or -1 clears the layer and uses the default styles. Any
        // other id, such as 5, loads that theme's image and uses the white styles, even when
        // `findTheme` finds no match.
        if (stream.profileAuthor?.themeId != null) {
            if (stream.profileAuthor?.themeId != -1) {
                Glide.with(itemView.context)
                    .load(findTheme(stream.profileAuthor?.themeId ?: 0)?.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.backgroundLayer)
                TextViewCompat.setTextAppearance(binding.profileNameAge, R.style.Universal_Text_NameWithAge_White)
                TextViewCompat.setTextAppearance(binding.profileDistanceText, R.style.Universal_Text_Hint_ExtraSmall_White)
            } else {
                // Clearing stops a reused holder from keeping the image of an earlier row's theme.
                Glide.with(itemView.context).clear(binding.backgroundLayer)
                TextViewCompat.setTextAppearance(binding.profileNameAge, R.style.Universal_Text_NameWithAge)
                TextViewCompat.setTextAppearance(binding.profileDistanceText, R.style.Universal_Text_Hint_ExtraSmall)
            }
        }else{
            Glide.with(itemView.context).clear(binding.backgroundLayer)
            TextViewCompat.setTextAppearance(binding.profileNameAge, R.style.Universal_Text_NameWithAge)
            TextViewCompat.setTextAppearance(binding.profileDistanceText, R.style.Universal_Text_Hint_ExtraSmall)
        }

        binding.viewersCount.text = stream.viewersCount.toString()
        binding.commentsCount.text = stream.commentsCount.toString()
        binding.time.text = StreamViewUtils.getFormattedTime(stream.duration)

        // The listener is replaced on every bind, so a click always reports the id of the stream
        // bound last.
        itemView.setOnClickListener {
            onStreamClick(stream.id)
        }

        // Only a count of exactly 0 hides the comments block. Any other value shows it again after
        // a reused row had hidden it.
        if (stream.commentsCount == 0) {
            binding.comments.hide()
        } else {
            binding.comments.show()
        }
    }
}
