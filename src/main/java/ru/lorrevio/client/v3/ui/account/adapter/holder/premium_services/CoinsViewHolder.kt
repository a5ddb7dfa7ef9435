/*
 * Binds the wallet row from a CoinsService balance. The icon is active or inactive depending on
 * whether the balance is above zero. The title embeds a plural-form coin count in a wallet string,
 * and the action shows the promo code text. Tapping the row hands the item to the listener.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.CoinsService
import ru.lorrevio.client.model.api.graphql.account.PremiumService

class CoinsViewHolder(private val binding: ItemAccountPremiumServiceBinding,
                      private val actionClickListener: (PremiumService) -> Unit): RecyclerView.ViewHolder(binding.root) {

    private fun setActionText() {
        binding.serviceAction.setText(R.string.promo_code_button)
    }

    private fun setIcon(balance: Float) {
        val imageIcon = if (balance > 0) R.drawable.ic_account_coins_active else R.drawable.ic_account_coins_inactive
        binding.serviceIcon.setImageResource(imageIcon)
    }

    private fun setTitle(balance: Float) {
        val intCoins = balance.toInt()
        // Fractional balances keep their decimals, so 2.5 shows as 2.5 while 3.0 shows as 3; the
        // plural form is picked from the truncated count, which is 2 for 2.5.
        val coins = if (balance - intCoins > 0) balance.toString() else intCoins.toString()
        val resources = itemView.resources
        val subTitle = resources.getQuantityString(R.plurals.plurals_get_coins, intCoins, coins)
        val title = resources.getString(R.string.account_wallet)
        binding.serviceTitle.text = String.format(title, subTitle)
    }

    fun bind(item: CoinsService) {
        val balance = item.balance
        setIcon(balance)
        setTitle(balance)
        setActionText()
        binding.serviceContainer.setOnClickListener { actionClickListener.invoke(item) }
    }

}
