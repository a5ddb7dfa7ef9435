/*
 * Extends the common comment row with a gift. The base bind fills the shared comment parts. Then
 * Glide loads the gift image, and a caption is chosen from the gift author's gender.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import android.view.View
import com.bumptech.glide.Glide

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemCommentGiftBinding
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoCommentsAdapter

class CommentGiftViewHolder(
    private val binding: ItemCommentGiftBinding,
    clickListener: PhotoCommentsAdapter.CommentActionListener
) : CommentViewHolder(binding.root, clickListener) {

    override fun bind(comment: IComment) {
        super.bind(comment)

        Glide.with(context)
            .load(comment.gift?.imgHref)
            .into(binding.commentGift)

        // Visibility is reset on every bind because the else branch hides the caption and the
        // holder may be recycled. A missing or other gender leaves the caption hidden.
        binding.giftText.visibility = View.VISIBLE
        when (comment.gift?.authorProfile?.gender) {
            Gender.MALE -> binding.giftText.text = context.resources.getString(R.string.gift_comment_m)
            Gender.FEMALE -> binding.giftText.text = context.resources.getString(R.string.gift_comment_f)
            else -> binding.giftText.hideView()
        }
    }

}
