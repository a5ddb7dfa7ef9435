/*
 * Shows a user's name, age, online and verified indicators and a distance line, with extra
 * sections that appear when the view expands. setUserInfo binds the always-visible part and resets
 * state, and the first expand or collapse after it builds the sections. Each expand or collapse
 * measures the collapsed height, builds the sections if needed and measures the expanded height.
 * It then either animates scrollView to the target height or applies the new state at once. The
 * expanded flag and the listener change only when the change finishes, and a collapse hides the
 * container and cuts the distance to one ellipsized line.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import java.util.LinkedList
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPhotoUrlsFull
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.api.IProfileDetails
import ru.lorrevio.client.model.api.v6.ProfileStatuses
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import unnamed.ElasticInterpolator
import unnamed.GeoRestrictionResult
import unnamed.MarginResizeAnimation
import unnamed.UserInfoViewBinding
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible

/**
 * Отображает данные о пользователе. Информация имени и дистанции до пользователя всегда видна, но
 * можно расширить вид для просмотра других данных.
 */
class UserInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setUserInfo; an expand or collapse before that call throws, because ensureInfoLoaded
     * reads this field.
     */
    private lateinit var userInfo: UserInfo

    private val binding = UserInfoViewBinding.inflate(
            LayoutInflater.from(context),
            this, true
    )
    private var expanded = false
    /**
     * Added once to each measured height as spacing.
     */
    private val blockDistance = context.resources.getDimensionPixelSize(
            R.dimen.encounters_info_block_distance
    )

    /**
     * Gates only the photo strip. It is read when the sections are first built, so set it before
     * expanding.
     */
    var staticView = false

    var expandStateChangeListener: OnExpandStateChangeListener? = null
    var additionalButtonClickListener: OnAdditionalButtonClickListener? = null
    var photoSelectedListener: OnUserPhotoSelectedListener? = null

    /**
     * Updated only in onExpandFinished, so during an animation it still holds the previous state.
     */
    val isExpanded get() = expanded

    /**
     * Caps the animated expand height. At its default of 0 an animated expand targets 0 px, so
     * callers set it first; it is not applied without animation.
     */
    var maxExpandingHeight = 0

    private var collapsedHeight = 0
    private var expandedHeight = 0
    /**
     * False until the sections are built. setUserInfo resets it, so the next expand or collapse
     * rebuilds the sections for the new user.
     */
    private var infoLoaded = false
    private var animation: Animation? = null
    /**
     * Set only when a photo strip was built; otherwise selectPhoto does nothing.
     */
    private var photosSection: PhotosInfoSection? = null

    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        collapsedHeight = 0
        expandedHeight = 0
        infoLoaded = false
        // Drops the previous user's sections; ensureInfoLoaded builds them again when needed.
        binding.container.removeAllViews()
        setMainUserInfo(userInfo)
    }

    /**
     * Собирает нужные секции для отображения расширенной информации
     */
    private fun populateSections(userInfo: UserInfo) {
        // Sections are added in a fixed order: photos, about, interests, goals, education, trips,
        // button. Each one appears only when its data is present.
        if (staticView && PhotosInfoSection.hasMultiplePhotos(userInfo)) {
            val photosSection = PhotosInfoSection(context)
            photosSection.bindUserInfo(userInfo)
            photosSection.onPhotoSelectedListener =
                    object : PhotosInfoSection.OnPhotoSelectedListener {
                        override fun onPhotoSelected(photoPosition: Int) {
                            photoSelectedListener?.onPhotoSelected(photoPosition)
                        }
                    }
            this.photosSection = photosSection
            binding.container.addView(photosSection)
        }

        if (AboutInfoSection.hasAbout(userInfo)) {
            AboutInfoSection(context).also { aboutSection ->
                aboutSection.bindUserInfo(userInfo)
                binding.container.addView(aboutSection)
            }
        }

        if (InterestsInfoSection.hasInterests(userInfo)) {
            InterestsInfoSection(context).also { interestsInfoSection ->
                interestsInfoSection.bindInterests(userInfo)
                binding.container.addView(interestsInfoSection)
            }
        }

        // Example: the goals Friendship and Travel become "Friendship, Travel."; an empty list
        // adds no section.
        userInfo.profileDetails?.meetingGoals?.let { meetingGoals ->
            if (meetingGoals.isNotEmpty()) {
                binding.container.addView(
                        KeyAndValueInfoSection(context).also { section ->
                            section.bindKeyAndValue(
                                    section.context.getString(R.string.encounters_user_info_key_section_goals),
                                    meetingGoals.joinToString(separator = ", ", postfix = ".")
                            )
                        }
                )
            }
        }

        userInfo.profileDetails?.education?.let { education ->
            if (education.isNotBlank()) {
                binding.container.addView(
                        KeyAndValueInfoSection(context).also { section ->
                            section.bindKeyAndValue(
                                    section.context.getString(R.string.promo_unilead_category_education),
                                    education
                            )
                        }
                )
            }
        }

        if (TripsInfoSection.hasTrips(userInfo)) {
            TripsInfoSection(context).also { tripsInfoSection ->
                tripsInfoSection.bindUserInfo(userInfo)
                binding.container.addView(tripsInfoSection)
            }
        }

        if (userInfo.hasAdditionalButton) {
            // The lambda reads additionalButtonClickListener at click time, so a listener set
            // later still gets clicks.
            ButtonInfoSection({ additionalButtonClickListener?.onAdditionalButtonClick() }, context)
                    .also { buttonSection -> binding.container.addView(buttonSection) }
        }
    }

    private fun setMainUserInfo(userInfo: UserInfo) {
        // Without a profile nothing is bound, so the name and distance keep whatever the view
        // showed before.
        val profile = userInfo.profile ?: return

        val indicatorTypes = LinkedList<ProfileIndicatorType>()
        if (userInfo.isOnline) indicatorTypes.add(ProfileIndicatorType.ONLINE)
        if (userInfo.isPhotosVerified) indicatorTypes.add(ProfileIndicatorType.PHOTO_VERIFIED)

        binding.nameWithAge.options = NameAgeIndicatorsTextView.Options(
                profile.name,
                profile.age,
                indicatorTypes
        )

        // With no geo restriction the distance shows the location status text. Otherwise it reads
        // as unknown, and for offline users a gendered "was recently" phrase follows after ". ".
        binding.distance.text = when (userInfo.geoRestrictionResult) {
            GeoRestrictionResult.NONE -> userInfo.statuses?.spaceTimeLocation?.text
            else -> when {
                userInfo.isOnline -> context.getString(R.string.geo_restrictions_distance_unknown)
                else -> context.getString(R.string.geo_restrictions_distance_unknown) + ". " +
                        context.getString(
                                when {
                                    userInfo.isFemale -> R.string.geo_restrictions_f_was_recently
                                    else -> R.string.geo_restrictions_m_was_recently
                                }
                        )
            }
        }
    }

    fun collapse(useAnimation: Boolean = true) = applyExpandState(false, useAnimation)

    fun expand(useAnimation: Boolean = true) = applyExpandState(true, useAnimation)

    /**
     * The flag is stored before the listener fires, so the listener sees the new state.
     */
    private fun onExpandFinished(expanded: Boolean) {
        this.expanded = expanded
        if (!expanded) {
            binding.container.setGone()
            limitTextLines()
        }
        expandStateChangeListener?.onExpandStateChanged()
    }

    /**
     * Only expanding acts here, making the container visible and letting the distance wrap. A
     * collapse changes nothing until onExpandFinished.
     */
    private fun onExpandStarted(expanding: Boolean) {
        if (expanding) {
            binding.container.setVisible()
            clearTextLineLimit()
        }
    }

    private fun measureExpandedHeight() {
        // The width is fixed to this view's width and the height is unbounded, so the container
        // reports its full content height.
        binding.container.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Example: collapsed 100 px, container 500 px and blockDistance 24 px give 624 px.
        expandedHeight = collapsedHeight + binding.container.measuredHeight + blockDistance
    }

    private fun measureCollapsedHeight() {
        binding.statusContainer.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Example: a 76 px status block plus a 24 px blockDistance gives 100 px.
        collapsedHeight = binding.statusContainer.measuredHeight + blockDistance
    }

    private fun createResizeAnimation(view: View, height: Int, expanding: Boolean) =
            MarginResizeAnimation(
                    view,
                    height
            ).also {
                it.duration = ANIMATION_DURATION
                it.interpolator = ElasticInterpolator(0.08, 18.0)
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        onExpandStarted(expanding)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        onExpandFinished(expanding)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }

    private fun clearTextLineLimit() {
        binding.distance.maxLines = Int.MAX_VALUE
        binding.distance.ellipsize = null
    }

    private fun limitTextLines() {
        binding.distance.maxLines = 1
        binding.distance.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Если информация о пользователе ещё не загружена, добавляет секции с доп. информацией.
     */
    private fun ensureInfoLoaded() {
        // Keeps the sections hidden until onExpandStarted shows them; measureExpandedHeight
        // measures the container directly anyway.
        binding.container.setInvisible()
        if (!infoLoaded) {
            populateSections(userInfo)
            infoLoaded = true
        }
    }

    fun selectPhoto(photoPosition: Int) {
        photosSection?.selectedItemIndex = photoPosition
    }

    interface OnAdditionalButtonClickListener {
        fun onAdditionalButtonClick()
    }

    interface OnExpandStateChangeListener {
        fun onExpandStateChanged()
    }

    interface OnUserPhotoSelectedListener {
        fun onPhotoSelected(photoPosition: Int)
    }

    interface UserInfo {
        val profile: IProfile?
        val profileDetails: IProfileDetails?
        val statuses: ProfileStatuses?
        val photos: List<IPhotoUrlsFull>
        val geoRestrictionResult: GeoRestrictionResult

        val isOnline: Boolean
        val isFemale: Boolean
        val isPhotosVerified: Boolean

        val hasAdditionalButton: Boolean
    }

    private fun applyExpandState(expand: Boolean, useAnimation: Boolean) {
        // Order matters here: expandedHeight is built from collapsedHeight, and the sections must
        // exist before the container is measured.
        measureCollapsedHeight()
        ensureInfoLoaded()
        measureExpandedHeight()

        if (useAnimation) {
            animateExpand(expand)
        } else {
            // Start and finish run back to back, so visibility, line limits, the flag and the
            // listener update at once, while scrollView keeps its height.
            onExpandStarted(expand)
            onExpandFinished(expand)
        }
    }

    private fun animateExpand(expand: Boolean) {
        // The container stays gone until the start callback runs, and on a collapse it stays gone.
        binding.container.setGone()

        // Example: 624 px expanded with maxExpandingHeight 400 gives 400, while a collapse targets
        // collapsedHeight.
        val height = if (expand) expandedHeight.coerceAtMost(maxExpandingHeight) else collapsedHeight

        // Cancelling a running animation reports its end, so the old animation's onExpandFinished
        // runs before the new one starts.
        animation?.cancel()
        animation = createResizeAnimation(binding.scrollView, height, expand).also {
            binding.scrollView.startAnimation(it)
        }
    }

    companion object {

        /**
         * Length of the resize animation in milliseconds.
         */
        private const val ANIMATION_DURATION = 600L

    }

}
