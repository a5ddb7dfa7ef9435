/*
 * Renders a comment's text after CommentViewHolder.bind has set up the shared header, likes and
 * date. When the comment replies to another, the text starts with the parent author's name, which
 * is bold and clickable and sends the parent comment's id to the listener.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import ru.lorrevio.client.databinding.ItemCommentTextBinding
import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoCommentsAdapter

class CommentTextViewHolder(private val binding: ItemCommentTextBinding,
                            private val clickListener: PhotoCommentsAdapter.CommentActionListener)
    : CommentViewHolder(binding.root, clickListener) {
    override fun bind(comment: IComment) {
        super.bind(comment)
        if (comment.parentComment != null) {
            val parentComment = comment.parentComment
            if (parentComment != null) {
                val spanClick = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        clickListener.onParentCommentClick(parentComment.commentId)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }
                // The span end of authorName.length + 1 covers the name and the comma but not the
                // space. For author Ann the text is "Ann, hi", and indices 0 to 4 cover "Ann,".
                val fullText = SpannableStringBuilder(parentComment.authorName + ", " + comment.text)
                fullText.setSpan(StyleSpan(Typeface.BOLD), 0, parentComment.authorName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                fullText.setSpan(spanClick, 0, parentComment.authorName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // LinkMovementMethod routes taps on the text to the ClickableSpan; without it
                // onClick is never called.
                binding.commentText.movementMethod = LinkMovementMethod.getInstance()
                binding.commentText.setText(fullText)
            }
        } else {
            binding.commentText.setText(comment.text)
        }
    }
}
