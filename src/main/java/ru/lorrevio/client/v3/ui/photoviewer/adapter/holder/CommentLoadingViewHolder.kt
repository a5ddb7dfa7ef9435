/*
 * Wraps the progress bar layout as a row that has nothing to bind.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.ItemCommentProgressbarBinding

class CommentLoadingViewHolder(
    binding: ItemCommentProgressbarBinding
) : RecyclerView.ViewHolder(binding.root)
