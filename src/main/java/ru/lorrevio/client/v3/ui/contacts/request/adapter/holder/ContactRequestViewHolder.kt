/*
 * Renders one contact request card with a user info panel, a photo carousel with page dots, like
 * and nope buttons and an optional request message carrying a sticker or image. Because holders
 * are recycled, bind resets state and rewires every listener for the new card, removing the
 * previous layout listener before adding a new one. A chosen photo is kept in step across
 * CardsSelection, the carousel and the user info view through onPhotoSelected. Expansion of the
 * user info or the message text is reported to the adapter's listener, and applyDragProgress fades
 * the buttons while the card is dragged.
 */
package ru.lorrevio.client.v3.ui.contacts.request.adapter.holder

import android.text.format.DateFormat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.ICarouselPhoto
import ru.lorrevio.client.model.api.IContactRequestMessage
import ru.lorrevio.client.ui.fragment.chat.Stickers
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.contacts.request.adapter.ContactRequestCardStackAdapter
import ru.lorrevio.client.v3.ui.encounters.widget.user.UserInfoView
import ru.lorrevio.client.v3.ui.widget.ReadMoreTextView
import unnamed.CardItem
import unnamed.CardsSelection
import ru.lorrevio.client.databinding.V3ContactRequestCardBinding as ContactRequestBinding
import unnamed.ContactRequestCard
import unnamed.DrawableUtils
import unnamed.ImageCacheStrategy

class ContactRequestViewHolder(
        private val binding: ContactRequestBinding,
        private val photoSelection: CardsSelection,
        private val photoClicksListener: ContactRequestCardStackAdapter.RequestCardClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bind; onPhotoSelected and updatePagesIndicator read it, so they must not run
     * before a ContactRequestCard has been bound.
     */
    private lateinit var currentCard: ContactRequestCard

    /**
     * Kept so the next bind can detach this listener; otherwise each rebind would stack another
     * height calculation on the view.
     */
    private var userInfoLayoutListener: View.OnLayoutChangeListener? = null

    fun bind(cardItem: CardItem) {
        // Other card kinds are ignored, leaving the views as the previous bind set them.
        if (cardItem !is ContactRequestCard) {
            return
        }

        currentCard = cardItem
        // Every bind restarts the shared selection at the first photo.
        photoSelection.selectPhoto(currentCard, 0)

        binding.userInfo.let {
            it.setUserInfo(cardItem)
            // Only a recycled holder already has carousel items to clear.
            if (binding.photoCarousel.hasItems)
                binding.photoCarousel.resetCarousel()

            binding.photoCarousel.setPhotos(
                    currentCard.photos.mapNotNull { photo -> photo as? ICarouselPhoto },
                    binding.card
            )
            binding.photoCarousel.onPhotoSelected = { photo, _ ->
                onPhotoSelected(photo)
            }
            // Page dots restart at the first page with one dot per photo of the card.
            binding.pagesIndicator.currentPage = 0
            binding.pagesIndicator.indicatorsCount = currentCard.photos.size

            binding.like.setOnClickListener {
                photoClicksListener.onPrimaryAction(cardItem)
            }
            binding.nope.setOnClickListener {
                photoClicksListener.onSecondaryAction(cardItem)
            }
            binding.expandButton.setOnClickListener { toggleExpanded() }

            binding.requestMessageText.onStateChangeListener = (object : ReadMoreTextView.OnStateChangeListener {
                override fun onStateChanged(shrinked: Boolean) {
                    // Reports true while either the user info or the message text is expanded.
                    notifyExpanded(binding.userInfo.isExpanded || binding.requestMessageText.isTextExpanded())
                }
            })

            it.expandStateChangeListener = (object : UserInfoView.OnExpandStateChangeListener {
                override fun onExpandStateChanged() {
                    updatePagesIndicator()
                }
            })
            it.additionalButtonClickListener = (object : UserInfoView.OnAdditionalButtonClickListener {
                override fun onAdditionalButtonClick() {
                    photoClicksListener.onAdditionalAction(cardItem)
                }
            })

            val additionalPadding = context.resources.getDimensionPixelSize(
                    R.dimen.encounter_user_info_additional_padding)
            // Expanded user info must fit into the card above the buttons
            userInfoLayoutListener?.let { listener -> it.removeOnLayoutChangeListener(listener) }
            // Recomputed on every layout pass, for example a 1000 px card, 200 px buttons and 24
            // px padding give a 752 px limit.
            userInfoLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                binding.userInfo.maxExpandingHeight = binding.card.measuredHeight - binding.buttonsContainer.measuredHeight - 2 * additionalPadding
            }.also { listener -> it.addOnLayoutChangeListener(listener) }

            // A rebound holder always starts collapsed with the arrow unrotated.
            it.staticView = false
            it.collapse()
            setArrowRotation(false)
            it.photoSelectedListener = (object : UserInfoView.OnUserPhotoSelectedListener {
                override fun onPhotoSelected(photoPosition: Int) {
                    this@ContactRequestViewHolder.onPhotoSelected(photoPosition)
                }
            })

            bindRequestMessage(currentCard.contactRequest.message)
        }
    }

    private fun onPhotoSelected(photo: Int, toNext: Boolean? = null) {
        photoSelection.selectPhoto(currentCard, photo)
        binding.photoCarousel.selectPhoto(photo)
        binding.userInfo.selectPhoto(photo)
    }

    fun applyDragProgress(dragProgressPercent: Float) {
        // Either drag direction fades the buttons equally, for example 0.3 or -0.3 both give alpha
        // 0.7 and a full drag of 1 gives 0.
        val alpha = 1f - abs(dragProgressPercent)
        binding.buttonsContainer.alpha = alpha
    }

    private fun toggleExpanded() {
        // Hidden on every toggle; the expand state listener brings it back only when the panel is
        // collapsed and the card has photos.
        binding.pagesIndicator.makeGone()
        if (binding.userInfo.isExpanded) binding.userInfo.collapse() else binding.userInfo.expand()
        setArrowRotation(!binding.userInfo.isExpanded)
        notifyExpanded(!binding.userInfo.isExpanded || binding.requestMessageText.isTextExpanded())
    }

    private fun updatePagesIndicator() {
        if (!binding.userInfo.isExpanded && currentCard.hasPhotos()) {
            binding.pagesIndicator.show()
        }
    }

    private fun setArrowRotation(isExpanded: Boolean) {
        // The arrow turns 180 degrees when expanded and returns to 0 otherwise.
        if (isExpanded) {
            binding.expandButton.rotation = 180f
        } else {
            binding.expandButton.rotation = 0f
        }
    }

    private fun notifyExpanded(shrinked: Boolean) {
        photoClicksListener.onExpandStateChanged(shrinked)
    }

    private fun bindRequestMessage(message: IContactRequestMessage?) {
        val context = this.context
        if (message == null) {
            binding.requestMessageContainer.makeGone()
        } else {
            binding.requestMessageContainer.show()
            // Formats the creation time as day, month name, hour and minutes using Android's
            // DateFormat patterns.
            val timeString = DateFormat.format("dd MMMM kk:mm", message.createdAt) as String
            binding.requestMessageDate.text = timeString

            // The comment from options takes priority and the plain message text is used only when
            // that comment is null.
            binding.requestMessageText.text = message.options?.comment ?: message.text

            // Without options the image is hidden and the text's expanded state is left as it was.
            if (message.options == null) {
                binding.requestMessageImage.makeGone()
            } else {
                // A sticker wins over an image; when neither exists the image is hidden and the
                // text is shown expanded.
                message.options?.sticker?.let {
                    binding.requestMessageImage.show()
                    binding.requestMessageImage.setImageDrawable(
                            DrawableUtils.getDrawable(
                                    context,
                                    Stickers.fromId(it.id).drawableResId)
                    )
                } ?: message.options?.image?.let {
                    binding.requestMessageImage.show()
                    com.bumptech.glide.Glide.with(context).load(it)
                            .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                            .into(binding.requestMessageImage)
                    // With an attached image the text starts collapsed.
                    binding.requestMessageText.setExpanded(false)
                } ?: run {
                    binding.requestMessageImage.makeGone()
                    binding.requestMessageText.setExpanded(true)
                }
            }
        }
    }

    companion object
}
