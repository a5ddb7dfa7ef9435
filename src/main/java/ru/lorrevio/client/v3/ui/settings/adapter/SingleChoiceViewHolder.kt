/*
 * Shows one single-choice row with its title and a check mark when it is selected. Taps go to
 * onItemClicked with the item and the position given at bind time, and repeated taps inside a 500
 * ms window are dropped.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ChangeFieldChoiceItemBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

import unnamed.ChoiceItem

class SingleChoiceViewHolder(
        private val binding: ChangeFieldChoiceItemBinding,
        private val onItemClicked: (ChoiceItem, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val CLICK_TIME_INTERVAL: Long = 500
    }

    /**
     * This starts at construction time, so taps within 500 ms of creating the holder are ignored
     * as well.
     */
    private var lastClickTime: Long = System.currentTimeMillis()

    fun bind(item: ChoiceItem, position: Int) {
        binding.choiceName.text = item.title
        if (item.isSelected) {
            binding.choosenIndicator.setImageResource(R.drawable.ic_check_light_blue)
            binding.choosenIndicator.show()
        } else {
            binding.choosenIndicator.hide()
        }
        itemView.setOnClickListener {
            val clickTime = System.currentTimeMillis()
            // With the last accepted tap at 1000 ms, a tap at 1300 is dropped (300 < 500) and a
            // tap at 1500 is accepted; dropped taps do not move lastClickTime.
            if (clickTime - lastClickTime < CLICK_TIME_INTERVAL) {
                return@setOnClickListener
            }
            lastClickTime = clickTime
            // The position is the one captured in bind, not the holder's current adapter position.
            onItemClicked(item, position)
        }
    }
}
