/*
 * Shows one shared social-network contact as a row and reports taps to a ContactClickListener.
 * bind sets the service icon and the title from SocialNetworkResources lookups keyed by the
 * contact type. It picks the background and the action icon from whether the contact is empty. It
 * then attaches two handlers: a tap on the row reports onContactClick, and a tap on the action
 * icon reports onFunctionClick.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.shared

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.databinding.RvItemSharedContactsBinding
import ru.lorrevio.client.v2.view.setTextColorResource

import unnamed.SocialNetworkResources

class ChatSharedContactViewHolder(
    private val binding: RvItemSharedContactsBinding,
    private val sharedContactResources: SocialNetworkResources,
    private val clickListener: ContactClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun setBackground(isFilled: Boolean) {
        if (isFilled) {
            binding.mainContainer.setBackgroundResource(R.drawable.shared_contact_filled_background)
        } else {
            binding.mainContainer.setBackgroundResource(R.drawable.shared_contact_empty_background)
        }
    }

    private fun setFunctionalIcon(isFilled: Boolean) {
        val icon_id = if (isFilled) R.drawable.ic_pencil else R.drawable.ic_add_normal
        binding.functionIcon.setImageResource(icon_id)
    }

    private fun setIcon(type: SharedContact.Type) {
        // When getIconResId returns null the image view is left untouched, so a recycled holder
        // keeps the icon of the contact it showed before.
        sharedContactResources.getIconResId(type)?.let { resId ->
            binding.serviceIcon.setImageResource(resId)
        }
    }

    private fun setServiceTitle(contact: SharedContact) {
        // With no value the row shows the type's display name; with a value it shows the value
        // itself.
        if (contact.value.isNullOrEmpty()) {
            sharedContactResources.getNameResId(contact.type)?.let {
                val typeName = binding.root.context.getString(it)
                binding.serviceTitle.text = typeName
            }
            // The colour is set only in this branch, so a row that shows a value keeps whatever
            // text colour the view had last.
            binding.serviceTitle.setTextColorResource(if (contact.isEmpty) R.color.shadow_blue else R.color.Black)
        } else {
            binding.serviceTitle.text = contact.value
        }
    }

    fun bind(contact: SharedContact) {
        setIcon(contact.type)
        // A row counts as filled exactly when the contact is not empty; the same flag drives the
        // action icon below.
        setBackground(!contact.isEmpty)
        setFunctionalIcon(!contact.isEmpty)
        setServiceTitle(contact)

        // Both listeners are replaced on every bind, so each tap reports the contact bound most
        // recently rather than one from an earlier use of the holder.
        binding.root.setOnClickListener {
            clickListener.onContactClick(contact)
        }

        binding.functionIcon.setOnClickListener {
            clickListener.onFunctionClick(contact)
        }
    }

    interface ContactClickListener {
        fun onContactClick(contact: SharedContact)
        fun onFunctionClick(contact: SharedContact)
    }
}
