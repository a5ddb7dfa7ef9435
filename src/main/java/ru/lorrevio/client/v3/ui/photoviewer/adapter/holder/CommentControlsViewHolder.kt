/*
 * Binds the controls row under a photo: the like and comment counters, the like icon state, and
 * the like, share and comments buttons. The buttons forward taps to an optional listener.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemCommentControlsBinding
import ru.lorrevio.client.v2.domain.album.OmniPhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v2.view.showView
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoCommentsAdapter

/**
 * A null clickListener turns every tap into a no-op.
 */
class CommentControlsViewHolder(
    private val binding: ItemCommentControlsBinding,
    private val clickListener: PhotoCommentsAdapter.CommentActionListener?
) : RecyclerView.ViewHolder(binding.root) {

    private fun setupCommentsCount(count: Int) {
        binding.commentsCount.text = count.toString()
        // A count of zero hides the counter, so only the icon shows. The text is still set first.
        if (count > 0) {
            binding.commentsCount.showView()
        } else {
            binding.commentsCount.hideView()
        }
    }

    private fun setupLikedStatus(isLiked: Boolean) {
        if (isLiked) {
            binding.likeIcon.setImageResource(R.drawable.ic_tabs_like_active)
        } else {
            binding.likeIcon.setImageResource(R.drawable.ic_like_icon_blue)
        }
    }

    private fun setupLikesCount(count: Int) {
        binding.likeCount.text = count.toString()
        if (count > 0) {
            binding.likeCount.showView()
        } else {
            binding.likeCount.hideView()
        }
    }

    private fun setupShare(hideShare: Boolean) {
        if (hideShare) {
            binding.share.hideView()
        } else {
            binding.share.showView()
        }
    }

    fun bind(photoToShow: IOmniAlbumPhoto?, commentsCount: Int, likesCount: Int, liked: Boolean) {
        setupLikesCount(likesCount)
        setupCommentsCount(commentsCount)
        setupLikedStatus(liked)
        // Share is hidden only for rejected photos. A null photo leaves share visible, but tapping
        // it does nothing.
        setupShare(photoToShow?.moderationStatus == OmniPhotoModerationStatus.REJECTED)

        // The like button shows only when a photo is present and voteable is true.
        val canLike = photoToShow?.voteable == true
        if (canLike) {
            binding.like.showView()
        } else {
            binding.like.hideView()
        }
        // Listeners are reset on every bind so a recycled holder captures the current photo, not
        // the one it showed before.
        binding.like.setOnClickListener {
            // Taps on a photo already voted for are ignored even while the button stays visible.
            if (photoToShow != null && !photoToShow.voted) {
                clickListener?.likePhoto()
            }
        }
        binding.share.setOnClickListener {
            photoToShow?.let { clickListener?.sharePhoto(it) }
        }
        binding.comments.setOnClickListener {
            clickListener?.openComments()
        }
    }

}
