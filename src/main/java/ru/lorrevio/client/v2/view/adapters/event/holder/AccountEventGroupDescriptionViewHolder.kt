/*
 * Holds the view binding for a group description row in the account events list and binds no data
 * itself.
 */
package ru.lorrevio.client.v2.view.adapters.event.holder

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.RvItemAccountEventsGroupDescriptionBinding

class AccountEventGroupDescriptionViewHolder(
    private val binding: RvItemAccountEventsGroupDescriptionBinding
) : RecyclerView.ViewHolder(binding.root)
