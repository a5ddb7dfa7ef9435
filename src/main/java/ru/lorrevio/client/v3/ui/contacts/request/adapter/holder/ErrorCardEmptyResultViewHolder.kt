/*
 * Wraps the root view of the no-cards error layout as a RecyclerView row, with no data binding or
 * click handling.
 */
package ru.lorrevio.client.v3.ui.contacts.request.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.V3ErrorNoCardsErrorBinding

class ErrorCardEmptyResultViewHolder(
    binding: V3ErrorNoCardsErrorBinding
): RecyclerView.ViewHolder(binding.root)
