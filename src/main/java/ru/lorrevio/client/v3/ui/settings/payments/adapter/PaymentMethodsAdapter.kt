/*
 * Drives a settings list that mixes subscription rows and saved payment detail rows from one list
 * of PaymentListItem values. The view type chosen for each position (0 for a method, 1 for a
 * detail) decides which holder onCreateViewHolder inflates. onBindViewHolder then checks both the
 * holder class and the item class before binding. The one listener passed to the constructor is
 * shared by every holder the adapter creates.
 */
package ru.lorrevio.client.v3.ui.settings.payments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.V2ListItemPaymentDetailsBinding
import ru.lorrevio.client.databinding.V2ListItemPaymentSettingsBinding
import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

class PaymentMethodsAdapter(
    private val onItemClickedListener: OnPaymentActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<PaymentListItem>()

    interface OnPaymentActionListener {
        fun onSubscriptionClick(subscription: ISubscriptionService)
        fun onPaymentDetailsDelete(details: IPaymentDetails)
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until updateData runs again. notifyDataSetChanged rebinds every row without item
     * animations.
     */
    fun updateData(data: List<PaymentListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * This when has no else branch, so adding a case to PaymentListItem requires a new type number
     * here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PaymentListItem.PaymentMethodItem -> 0
        is PaymentListItem.PaymentDetailsItem -> 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * When the holder and the item do not match, the position is skipped without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is PaymentDetailsViewHolder -> if (item is PaymentListItem.PaymentDetailsItem) {
                holder.bind(item.details)
            }

            is PaymentMethodViewHolder -> {
                if (item is PaymentListItem.PaymentMethodItem) {
                    holder.bind(item.subscription)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any type other than 1, including 0, gets a payment-method holder.
            1 -> PaymentDetailsViewHolder(
                V2ListItemPaymentDetailsBinding.inflate(inflater, parent, false),
                onItemClickedListener
            )

            else -> PaymentMethodViewHolder(
                V2ListItemPaymentSettingsBinding.inflate(inflater, parent, false),
                onItemClickedListener
            )
        }
    }
}
