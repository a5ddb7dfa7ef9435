/*
 * Draws one notification subscription as a checkbox row and flips it on tap. A tap redraws the
 * icon, writes the inverted state to the subscription and then tells the listener, so the listener
 * sees the new value.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ChangeFieldChoiceItemBinding
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.view.hide

class NotificationSubscriptionViewHolder(
        private val binding: ChangeFieldChoiceItemBinding,
        private val toggleListener: SubscriptionGroupsAdapter.ToggleListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun toggle(isChecked: Boolean) {
        if (isChecked) {
            binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_on)
        } else {
            binding.choosenIndicator.setImageResource(R.drawable.ic_checkbox_off)
        }
    }

    fun bindTo(subscription: INotificationSubscription) {
        // The click handler is replaced on each bind, so a recycled row acts on the subscription
        // it was last given.
        itemView.setOnClickListener {
            toggle(!subscription.isSubscribed)
            subscription.setSubscribed(!subscription.isSubscribed)
            toggleListener.onSubscriptionToggled(subscription)
        }
        binding.choiceName.text = subscription.name
        binding.choiceDescription.hide()
        toggle(subscription.isSubscribed)
    }
}
