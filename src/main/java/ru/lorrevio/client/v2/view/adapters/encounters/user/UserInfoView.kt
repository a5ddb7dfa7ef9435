/*
 * Shows a profile card's name, age, status indicators and location, with an extra block of info
 * sections that expands below them. The sections are built on the first expand after initialize,
 * which also clears the cached heights. setExpanded either toggles the block at once or resizes
 * the scroll container with an animation. Both paths end in setExpandedState, which records the
 * flag, hides the block and truncates the location on collapse, then notifies the listener. Photo
 * selection works both ways: the photos section reports through photoSelectedListener, and
 * onPhotoSelected pushes an index back into it.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import java.util.LinkedList

import kotlin.math.min

import ru.lorrevio.client.R
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.home.bottom.ResizeAnimation
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.stream.comments.BounceInterpolator
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.invisible
import ru.lorrevio.client.v2.view.inflate

class UserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnExpandStateChangeListener {
        fun onExpandStateChanged()
    }

    interface OnAdditionalButtonClickListener {
        fun onButtonClick()
    }

    private val additionalInfoBlock: LinearLayout
    /**
     * Spacing added once to the expanded height in measureExpandedHeight, on top of the collapsed
     * height and the measured block.
     */
    private val infoBlockDistance: Int = context.resources.getDimensionPixelSize(R.dimen.encounters_info_block_distance)

    private var sectionsBuilt: Boolean = false
    /**
     * Set only by initialize, which must run before the first expand or collapse, because
     * buildSections reads this card.
     */
    private lateinit var photoCard: PhotoCardItem

    private var expanded: Boolean = false

    private var photosSection: PhotosInfoSection? = null
    var photoSelectedListener: OnPhotoSelectedListener? = null
    var expandStateChangeListener: OnExpandStateChangeListener? = null
    var additionalButtonClickListener: OnAdditionalButtonClickListener? = null

    /**
     * Read only in buildSections. It enables the photos section and makes the interests section
     * non-collapsible, so set it before the first expand after initialize.
     */
    var staticView: Boolean = false

    init {
        inflate(R.layout.encounters_user_info)

        additionalInfoBlock = findViewById(R.id.additional_info_block)

    }

    /**
     * Used only by the animated path, whose expand target is min(expandedHeight, this). It has to
     * be a positive height for an animated expand to grow the container.
     */
    var maxExpandingHeight = 0
    /**
     * Zero means not measured yet. It is taken from the container the first time the state
     * actually changes after initialize.
     */
    private var collapsedHeight = 0
    private var expandedHeight = 0
    /**
     * Kept so that starting a new resize cancels the one still running.
     */
    private var currentAnimation: Animation? = null

    /**
     * Does nothing when the photo or its owner is null. A null online flag counts as offline, and
     * indicators go in the order ONLINE, then PHOTO_VERIFIED. A missing name becomes empty text
     * and a missing age becomes 0.
     */
    private fun setMainUserInfo(photoItem: PhotoCardItem) {
        val photo = photoItem.photo
        photo?.encountersPhotoOwner?.let {
            val indicatorList: MutableList<ProfileIndicatorType> = LinkedList()
            if (it.online == true) {
                indicatorList.add(ProfileIndicatorType.ONLINE)
            }
            if (it.verifiedPhotos) {
                indicatorList.add(ProfileIndicatorType.PHOTO_VERIFIED)
            }
            findViewById<NameAgeIndicatorsTextView>(R.id.name_text).options = (
                NameAgeIndicatorsTextView.Options(
                    it.name.orEmpty(), it.age ?: 0, indicatorList
                )
            )

            findViewById<TextView>(R.id.location_and_time).text =
                photo.encountersPhotoOwner?.locationName
        }
    }

    /**
     * Clears the cached heights and the built sections so the next expand measures and builds for
     * the new card. The expanded flag is left as it is.
     */
    fun initialize(photo: PhotoCardItem) {
        this.photoCard = photo

        collapsedHeight = 0
        expandedHeight = 0
        sectionsBuilt = false
        additionalInfoBlock.removeAllViews()
        setMainUserInfo(photo)
    }

    fun isExpanded(): Boolean = expanded

    /**
     * Returns early when the state is unchanged. In the animated path the flag only changes at
     * animation end, so repeating the same request mid-animation restarts the resize.
     */
    fun setExpanded(expanded: Boolean, animated: Boolean) {
        if (expanded == this.expanded) {
            return
        }

        if (collapsedHeight == 0) {
            collapsedHeight = findViewById<NestedScrollView>(R.id.info_block_container).measuredHeight
        }
        if (animated) {
            animateContainerHeight(expanded)
        } else {
            // Builds, shows, then commits the state, in that order, so the block has its children
            // before it becomes visible.
            ensureSectionsBuilt()
            showAdditionalInfo(expanded)
            setExpandedState(expanded)
        }
    }

    @JvmOverloads
    fun collapse(animated: Boolean = true) {
        setExpanded(false, animated)
    }

    @JvmOverloads
    fun expand(animated: Boolean = true) {
        setExpanded(true, animated)
    }

    /**
     * Only the show case acts here. Hiding the block and truncating the location are left to
     * setExpandedState, so they happen when a collapse finishes.
     */
    private fun showAdditionalInfo(show: Boolean) {
        if (show) {
            findViewById<LinearLayout>(R.id.additional_info_block).show()

            expandLocationText()
        }
    }

    /**
     * Builds and measures first so the target height is known. Example: collapsed height 200,
     * block 500 and distance 16 give expandedHeight 716, and with maxExpandingHeight 600 the
     * target is 600. The block stays hidden until onAnimationStart shows it, and the state is
     * committed in onAnimationEnd.
     */
    private fun animateContainerHeight(expand: Boolean) {
        ensureSectionsBuilt()
        measureExpandedHeight()

        findViewById<LinearLayout>(R.id.additional_info_block).hide()
        val targetHeight = if (expand) {
            min(expandedHeight, maxExpandingHeight)
        } else collapsedHeight

        currentAnimation?.cancel()
        currentAnimation = createResizeAnimation(findViewById(R.id.info_block_container), targetHeight,
            object : Animation.AnimationListener {

                override fun onAnimationEnd(animation: Animation?) {
                    setExpandedState(expand)
                }

                override fun onAnimationStart(animation: Animation?) {
                    showAdditionalInfo(expand)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        findViewById<NestedScrollView>(R.id.info_block_container).startAnimation(currentAnimation)

    }

    /**
     * Measures the block at this view's exact width with unbounded height. The result is cached
     * until initialize and depends on collapsedHeight already being set.
     */
    private fun measureExpandedHeight() {
        if (expandedHeight == 0) {
            findViewById<LinearLayout>(R.id.additional_info_block).measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            expandedHeight = collapsedHeight + findViewById<LinearLayout>(R.id.additional_info_block).measuredHeight + infoBlockDistance

        }
    }

    /**
     * The single place the expanded flag changes, reached at animation end or at once in the
     * non-animated path. Listeners are notified on both expand and collapse.
     */
    private fun setExpandedState(expanded: Boolean) {
        this.expanded = expanded

        if (!expanded) {
            findViewById<LinearLayout>(R.id.additional_info_block).hide()
            collapseLocationText()
        }
        expandStateChangeListener?.onExpandStateChanged()
    }

    /**
     * Makes the block invisible on every call, even when the sections already exist and the method
     * returns early.
     */
    private fun ensureSectionsBuilt() {
        findViewById<LinearLayout>(R.id.additional_info_block).invisible()

        if (sectionsBuilt) {
            return
        }

        buildSections(photoCard)
        sectionsBuilt = true
    }

    private fun expandLocationText() {
        findViewById<TextView>(R.id.location_and_time).maxLines = Integer.MAX_VALUE
        findViewById<TextView>(R.id.location_and_time).ellipsize = null
    }

    private fun collapseLocationText() {
        findViewById<TextView>(R.id.location_and_time).maxLines = 1
        findViewById<TextView>(R.id.location_and_time).ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * The order of addView calls sets the vertical order: photos, about, interests, goals,
     * education, trips, and the button section always last.
     */
    private fun buildSections(item: PhotoCardItem) {
        if (staticView && PhotosInfoSection.couldShow(item)) {
            photosSection = PhotosInfoSection(context).also {
                it.initialize(item)
                it.onPhotoSelectedListener = object : PhotosInfoSection.OnPhotoSelectedListener {
                    override fun onPhotoSelected(photoPosition: Int) {
                        photoSelectedListener?.onPhotoSelected(photoPosition)
                    }
                }
                additionalInfoBlock.addView(it)
            }

        }

        if (AboutInfoSection.couldShow(item)) {
            AboutInfoSection(context).also {
                it.initialize(item)
                additionalInfoBlock.addView(it)
            }
        }

        if (InterestsInfoSection.couldShow(item)) {
            InterestsInfoSection(context).also {
                it.initialize(item)
                it.collapsible = !staticView
                additionalInfoBlock.addView(it)
            }
        }

        // Used only when the owner's dating goals give a non-empty list of lexemes. Example: ["a",
        // "b"] is shown as "a, b.".
        val goalsInfoSectionInfoSection =
            if (item.photo?.encountersPhotoOwner?.dating?.datingGoals?.map { it.lexeme }?.isNullOrEmpty() == false) item.photo?.encountersPhotoOwner?.dating?.datingGoals?.map { it.lexeme } else null
        goalsInfoSectionInfoSection?.let {
            additionalInfoBlock.addView(KeyAndValueInfoSection(context).also { sectionView ->
                sectionView.setData(
                    sectionView.context.getString(R.string.encounters_user_info_key_section_goals),
                    it.joinToString(separator = ", ", postfix = ".")
                )
            })
        }

        // A null or blank education string skips this section. Otherwise the string is shown as
        // the value.
        val educationInfoSection =
            if (item.photo?.encountersPhotoOwner?.dating?.education.isNullOrBlank()) null else item.photo?.encountersPhotoOwner?.dating?.education. orEmpty()
        educationInfoSection?.let {
            additionalInfoBlock.addView(KeyAndValueInfoSection(context).also { sectionView ->
                sectionView.setData(
                    sectionView.context.getString(R.string.promo_unilead_category_education),
                    it
                )
            })
        }

        if (TripsInfoSection.couldShow(item)) {
            TripsInfoSection(context).also {
                it.initialize(item)
                additionalInfoBlock.addView(it)
            }
        }

        // The button section is added for every card. Its click is forwarded to
        // additionalButtonClickListener if one is set.
        context.let {
            additionalInfoBlock.addView(ButtonInfoSection({
                additionalButtonClickListener?.onButtonClick()
            }, context))
        }
    }

    /**
     * The duration is read from the shared companion value each time an animation is created.
     */
    private fun createResizeAnimation(view: View, targetHeight: Int, listener: Animation.AnimationListener): ResizeAnimation {
        return ResizeAnimation(view, targetHeight).also {
            it.duration = animationDuration
            it.interpolator = BounceInterpolator(0.08, 18.0)
            it.setAnimationListener(listener)
        }
    }


    /**
     * Does nothing while no photos section has been built, which is the case unless staticView is
     * set and the card qualifies.
     */
    fun onPhotoSelected(index: Int) {
        photosSection?.selectedItemIndex = index
    }

    interface OnPhotoSelectedListener {

        fun onPhotoSelected(photoPosition: Int)

    }

    companion object {

        /**
         * Shared by every instance. A change applies only to animations created afterwards.
         */
        var animationDuration: Long = 600

    }

}
