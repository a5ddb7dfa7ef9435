/*
 * Binds a PhotoCardItem to an encounters card: it fills the user info panel, the photo carousel
 * and the page indicator, wires the action buttons to photoClicksListener and toggles the rating
 * badge. bind first tries relinkItem, and if the same item is already shown and loaded, only the
 * reference is swapped and the views stay as they are. The carousel adapter's loading callbacks
 * set isReady, so a card whose photos are still loading is rebound in full next time. selectPhoto
 * keeps the item, the carousel and the user info panel on the same photo index, and onDrag fades
 * the like and dislike marks and the controls while the card is dragged.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder

import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import kotlin.math.abs

import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.ICarouselPhoto
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import ru.lorrevio.client.model.api.IProfileMini
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.adapters.encounters.photo.CarouselPhotoItemsAdapter
import ru.lorrevio.client.v2.view.adapters.encounters.user.UserInfoView
import ru.lorrevio.client.v2.view.encounters.widget.InterceptTouchConstraintLayout
import ru.lorrevio.client.v2.view.widget.CarouselPhotoView
import ru.lorrevio.client.v2.view.widget.indicator.AnimatedPageIndicator

/**
 * ViewHolder для карточки, помимо с описанием содержащей фото.
 *
 * Речь идёт о карточке в которой собраны фото из профиля с кратким или полным описанием.
 */
class PhotoCardViewHolder(rootView: View,
                          private val accountGateway: IAccountGateway,
                          recommendedWidth: Int,
                          recommendedHeight: Int,
                          private val tabletView: Boolean,
                          private val photoClicksListener: EncountersCardsAdapter.PhotoCardClickListener)
    : CardViewHolder(rootView, recommendedWidth, recommendedHeight) {

    companion object {
        /**
         * Log tag used by relinkItem.
         */
        private const val TAG = "Encounters-PhotoCardViewHolder"
    }

    /**
     * Set by bind; selectPhoto, showPagesIndicator and the loading callbacks read it, so they need
     * a PhotoCardItem to have been bound first or the lateinit access throws.
     */
    private lateinit var photoCardItem: PhotoCardItem
    /**
     * Adapter built in each full bind; its loading callbacks switch photoCardItem.isReady between
     * false and true.
     */
    private lateinit var photoAdapter: CarouselPhotoItemsAdapter
    /**
     * Receives onPhotoChanged from selectPhoto and onExpandClick from toggleExpanded; when it is
     * null, nothing is notified.
     */
    var listener: EncountersCardsAdapter.PhotoListener? = null

    /**
     * Whether the rating badge currently uses the expanded constraint set; each click on
     * constraint_root flips it.
     */
    private var ratingExpanded = false

    /**
     * Kept so the next bind can remove the previous layout listener before adding a new one;
     * without this, each rebind would stack another listener on the same UserInfoView.
     */
    private var userInfoLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * Связать текущее отображение с новым объектом PhotoCardItem
     * @return true если удалось связать объект и отображение. false - нужно связать из-за полной перерисовки ячейки
     */
    private fun relinkItem(item: PhotoCardItem): Boolean {
        // A relink needs a previously bound item that has finished loading and has the same id,
        // e.g. rebinding id 42 after its photos loaded returns true and bind exits early.
        if (this::photoCardItem.isInitialized && photoCardItem.isReady && photoCardItem.getId() == item.getId()) {
            LogHelper.v(TAG, "Update link to new item")
            photoCardItem = item
            photoCardItem.allPhotos
            // The views already show loaded photos for this id, so the new item is marked ready as
            // well.
            photoCardItem.isReady = true
            return true
        }
        // Returned on the first bind, for a different id, or while photos are still loading, which
        // makes bind redraw everything.
        return false
    }

    fun showPagesIndicator() {
        // The indicator is shown only when the info panel is collapsed and there are extra photos;
        // otherwise its visibility is left unchanged here.
        if (!rootView.findViewById<UserInfoView>(R.id.user_info).isExpanded()
                && photoCardItem.hasExtraPhotos()) {
            rootView.findViewById<AnimatedPageIndicator>(R.id.pages_indicator).show()
        }
    }


    override fun bind(cardItem: ICardItem, position: Int) {
        // Items that are not PhotoCardItem leave the view untouched.
        if (cardItem !is PhotoCardItem || relinkItem(cardItem)) {
            return
        }

        photoCardItem = cardItem

        // Stays not ready until the carousel adapter reports that loading finished, so a rebind
        // during loading goes through the full path.
        photoCardItem.isReady = false
        val photo = photoCardItem.photo
        // The feature badge is filled in only for liked-feature photos; in the other case this
        // method leaves constraint_root's visibility as it was.
        if (photo.isFeatureLiked) {
            updateFeatureLabel()
        }

        photoAdapter = createPhotoAdapter(photoCardItem,
                object : CarouselPhotoItemsAdapter.PhotoLoadingListener {
                    override fun onPhotoStartLoading() {
                        photoCardItem.isReady = false
                    }

                    override fun onPhotoUploadFinished() {
                        photoCardItem.isReady = true
                    }
                })

        // Информация о пользователе
        rootView.findViewById<UserInfoView>(R.id.user_info).initialize(photoCardItem)


        rootView.findViewById<CarouselPhotoView>(R.id.photo_carousel).apply {
            // The carousel gets only the ICarouselPhoto elements, together with the card view.
            setPhotos(photoCardItem.allPhotos.filterIsInstance<ICarouselPhoto>(), rootView.findViewById(R.id.card))
            // The carousel's selected flag is passed on as userSelect.
            onPhotoSelected = { position, selected -> selectPhoto(position, selected) }
        }

        // Exactly one of write and gift is visible: write for VIP accounts, gift for everyone
        // else.
        if (accountGateway.hasVip()) {
            rootView.findViewById<ImageButton>(R.id.write).show()
            rootView.findViewById<ImageButton>(R.id.gift).hide()
        } else {
            rootView.findViewById<ImageButton>(R.id.write).hide()
            rootView.findViewById<ImageButton>(R.id.gift).show()
        }

        // Инициализация индикатора страниц
        rootView.findViewById<AnimatedPageIndicator>(R.id.pages_indicator)
                .indicatorsCount = photoCardItem.allPhotos.size

        // bind buttons
        if (cardItem.isFirstInList) {
            // On the first card, back has no listener and is dimmed to half alpha; the else branch
            // restores both.
            rootView.findViewById<ImageButton>(R.id.back).setOnClickListener(null)
            rootView.findViewById<ImageButton>(R.id.back).alpha = 0.5f
        } else {
            rootView.findViewById<ImageButton>(R.id.back).setOnClickListener { photoClicksListener.onBackClick(cardItem) }
            rootView.findViewById<ImageButton>(R.id.back).alpha = 1f
        }
        rootView.findViewById<ImageButton>(R.id.nope).setOnClickListener { photoClicksListener.onNopeClick(cardItem) }
        rootView.findViewById<ImageButton>(R.id.like).setOnClickListener { photoClicksListener.onLikeClick(cardItem) }
        rootView.findViewById<ImageButton>(R.id.write).setOnClickListener { photoClicksListener.onWriteClick(cardItem) }
        rootView.findViewById<ImageButton>(R.id.gift).setOnClickListener { photoClicksListener.onGiftClick(cardItem) }
        rootView.findViewById<ImageView>(R.id.expand_button).setOnClickListener { toggleExpanded() }

        rootView.findViewById<UserInfoView>(R.id.user_info).apply {
            // Re-checks the page indicator after each expand or collapse, because toggleExpanded
            // hides it on both paths.
            expandStateChangeListener = object : UserInfoView.OnExpandStateChangeListener { override fun onExpandStateChanged() = showPagesIndicator() }
            additionalButtonClickListener = object : UserInfoView.OnAdditionalButtonClickListener { override fun onButtonClick() {
                photoClicksListener.onAdditionalButtonClick(cardItem)
            } }
            // Read once per bind and captured by the layout listener below.
            val userInfoBaseMargin = rootView.context.resources.getDimensionPixelSize(R.dimen.encounters_buttons_margin)

            userInfoLayoutListener?.let { removeOnLayoutChangeListener(it) }
            // On every layout of the info panel, the maximum expansion is set to the card height
            // minus the buttons block and the margin, e.g. 1200 - 200 - 48 = 952 px, using
            // measured heights.
            userInfoLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                //размер карточки не меняется с анимацией, отсюда используется прямое обращение
                val cardHeight = rootView.findViewById<CardView>(R.id.card).measuredHeight
                //для пересчета высоты сначала получаем высоту блока с кнопками
                val actionContainerHeight = rootView.findViewById<LinearLayout>(R.id.buttons_container).measuredHeight
                //тогда в эту высоту и можно будет расширить карточку
                val maxExpandedHeight = (cardHeight - actionContainerHeight - userInfoBaseMargin)
                maxExpandingHeight = maxExpandedHeight
            }.also { addOnLayoutChangeListener(it) }
        }

        // On tablets the panel is static and is expanded here; toggleExpanded returns early for
        // tablets, so it stays expanded.
        rootView.findViewById<UserInfoView>(R.id.user_info).staticView = tabletView
        if (tabletView) {
            rootView.findViewById<UserInfoView>(R.id.user_info).expand(false)
        }


        // Photo picks made inside the info panel go through selectPhoto with userSelect left null.
        rootView.findViewById<UserInfoView>(R.id.user_info).photoSelectedListener = object : UserInfoView.OnPhotoSelectedListener { override fun onPhotoSelected(photoPosition: Int) = selectPhoto(photoPosition) }

        val constraintRoot = rootView.findViewById<ConstraintLayout>(R.id.constraint_root)

        // Each click switches the badge between the collapsed and expanded constraint layouts and
        // their backgrounds, then flips the flag.
        constraintRoot.setOnClickListener {
            if (ratingExpanded) {
                animateConstraintSet(constraintRoot.context, constraintRoot, R.layout.constraint_feature_rating_collapsed)
                constraintRoot.setBackgroundResource(R.drawable.feature_circle)

            } else {
                animateConstraintSet(constraintRoot.context, constraintRoot, R.layout.constraint_feature_rating_expand)
                constraintRoot.setBackgroundResource(R.drawable.feature_circle_dark)
            }
            ratingExpanded = !ratingExpanded
        }
    }

    /**
     * Shows the badge and picks its text by the photo owner's gender; any gender other than MALE
     * gets the female string.
     */
    private fun updateFeatureLabel() {
        rootView.findViewById<ConstraintLayout>(R.id.constraint_root).show()
        val photo = photoCardItem.photo
        val ratedProfileOwner: IPublicProfile = photo.encountersPhotoOwner
        val txtFeature = rootView.findViewById<TextView>(R.id.txt_feature)
        if (ratedProfileOwner.gender == Gender.MALE) {
            txtFeature.text = rootView.context.resources.getString(R.string.feature_label_male)
        } else {
            txtFeature.text = rootView.context.resources.getString(R.string.feature_label_female)
        }
    }

    /**
     * Событие перетягивания карточки
     *
     * Изменяет на карточке индикаторы лайков и дизлайков
     *
     * @param dragProgressPercent Процент перетягивания карточки [0:1]
     */
    fun onDrag(dragProgressPercent: Float) {
        // Выцветание статуса лайк/дизлайк
        val absPercent = abs(dragProgressPercent)
        // Negative progress means a drag towards dislike, e.g. -0.3 gives dislike alpha 0.3, like
        // 0 and buttons 0.7; zero hides both marks.
        if (dragProgressPercent < 0) {
            rootView.findViewById<ImageView>(R.id.status_dislike).alpha = absPercent
            rootView.findViewById<ImageView>(R.id.status_like).alpha = 0f
        } else if (dragProgressPercent > 0) {
            rootView.findViewById<ImageView>(R.id.status_like).alpha = absPercent
            rootView.findViewById<ImageView>(R.id.status_dislike).alpha = 0f
        } else {
            rootView.findViewById<ImageView>(R.id.status_like).alpha = 0f
            rootView.findViewById<ImageView>(R.id.status_dislike).alpha = 0f
        }

        // Выцветание кнопок
        rootView.findViewById<LinearLayout>(R.id.buttons_container).alpha = 1f - absPercent
        // The rating badge fades together with the buttons, so both vanish at full drag.
        rootView.findViewById<ConstraintLayout>(R.id.constraint_root).alpha = 1f - absPercent
    }


    /////////////////////////////////////////////////////////////////////
    /// Adapter
    /////////////////////////////////////////////////////////////////////

    private fun createPhotoAdapter(item: PhotoCardItem, listener: CarouselPhotoItemsAdapter.PhotoLoadingListener): CarouselPhotoItemsAdapter {
        // Sized with mRecommendedWidth from the base holder.
        val adapter = CarouselPhotoItemsAdapter(context, mRecommendedWidth,
                photoLoadingListener = listener)

        val allPhotos = item.allPhotos
                .filterIsInstance<ICarouselPhoto>()
        // Face coordinates are passed along with the list after the ICarouselPhoto filter.
        adapter.setPhotos(allPhotos, item.allPhotosFaceCoordinates)

        return adapter
    }

    private fun animateConstraintSet(context: Context, layout: ConstraintLayout,
                                     @LayoutRes layoutRes: Int) {
        val constraintSet = ConstraintSet()
        // Loads the target constraints from a layout resource and applies them to the given root;
        // ChangeBounds with an overshoot interpolator animates the bounds.
        constraintSet.clone(context, layoutRes)
        constraintSet.applyTo(layout)

        val transition = ChangeBounds().apply {
            interpolator = OvershootInterpolator()
        }
        TransitionManager.beginDelayedTransition(layout, transition)
    }


    /**
     * userSelect is null when the pick comes from the info panel and otherwise carries the
     * carousel's flag.
     */
    private fun selectPhoto(position: Int, userSelect: Boolean? = null) {
        // The item records the index first, then the carousel, the listener and the info panel are
        // brought to the same position.
        photoCardItem.selectCurrentPhoto(position)

        rootView.findViewById<CarouselPhotoView>(R.id.photo_carousel).selectPhoto(position)

        listener?.onPhotoChanged(userSelect)
        rootView.findViewById<UserInfoView>(R.id.user_info).onPhotoSelected(position)
    }

    /////////////////////////////////////////////////////////////////////
    /// Rest
    /////////////////////////////////////////////////////////////////////

    private fun toggleExpanded() {
        // Tablet cards keep their static expanded panel.
        if (tabletView) return

        // Hidden on both branches; showPagesIndicator may bring it back through the expand state
        // listener.
        rootView.findViewById<AnimatedPageIndicator>(R.id.pages_indicator).hide()
        if (rootView.findViewById<UserInfoView>(R.id.user_info).isExpanded()) {
            rootView.findViewById<UserInfoView>(R.id.user_info).collapse()
            // Arrow rotation marks the state: 90 when collapsed, 270 when expanded.
            rootView.findViewById<ImageView>(R.id.expand_button).rotation = 90f
        } else {
            rootView.findViewById<UserInfoView>(R.id.user_info).expand()
            rootView.findViewById<ImageView>(R.id.expand_button).rotation = 270f
            listener?.onExpandClick()
        }
        // Touch interception on the card container is enabled only while the panel is expanded,
        // read after the state change above.
        rootView.findViewById<InterceptTouchConstraintLayout>(R.id.card_container)
                .isInterceptingEnabled = rootView.findViewById<UserInfoView>(R.id.user_info).isExpanded()
    }

}
