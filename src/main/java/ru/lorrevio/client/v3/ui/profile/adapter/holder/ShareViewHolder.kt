/*
 * Wraps a share button whose clicks call onShareClick; bind has nothing to update.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemProfileShareBinding

class ShareViewHolder(
    private val binding: ItemProfileShareBinding,
    private val onShareClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Wired once at construction because the callback does not depend on the bound item.
     */
    init {
        binding.buttonShare.setOnClickListener {
            onShareClick()
        }
    }

    fun bind() {

    }
}
