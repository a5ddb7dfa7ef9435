/*
 * Extends the common comment row with a sticker. The base bind fills the shared comment parts,
 * then the sticker drawable is looked up in Stickers by the comment's sticker id.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import ru.lorrevio.client.databinding.ItemCommentStickerBinding
import ru.lorrevio.client.ui.fragment.chat.Stickers
import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoCommentsAdapter

class CommentStickerViewHolder(
    private val binding: ItemCommentStickerBinding,
    clickListener: PhotoCommentsAdapter.CommentActionListener
) : CommentViewHolder(binding.root, clickListener) {

    override fun bind(comment: IComment) {
        super.bind(comment)

        // A missing sticker id is passed to Stickers.fromId as -1.
        binding.commentSticker.setImageResource(Stickers.fromId(comment.stickerId ?: -1).drawableResId)
    }

}
