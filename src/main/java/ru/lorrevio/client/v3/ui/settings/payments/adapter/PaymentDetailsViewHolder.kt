/*
 * Shows one saved payment detail as its pan text, or an empty string when info or pan is null,
 * with a delete button that passes this same details object to the listener.
 */
package ru.lorrevio.client.v3.ui.settings.payments.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.V2ListItemPaymentDetailsBinding
import ru.lorrevio.client.v2.network.api.data.IPaymentDetails

class PaymentDetailsViewHolder(
    private val binding: V2ListItemPaymentDetailsBinding,
    private val onItemClickedListener: PaymentMethodsAdapter.OnPaymentActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(details: IPaymentDetails) {
        binding.info.text = details.info?.pan.orEmpty()
        binding.deleteAction.setOnClickListener { onItemClickedListener.onPaymentDetailsDelete(details) }
    }
}
