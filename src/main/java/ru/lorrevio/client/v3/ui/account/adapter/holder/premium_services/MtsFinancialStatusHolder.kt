/*
 * Binds the financial status row by mapping an MtsFinancialStatus to an icon, a title and an
 * action text, then applying all three to the shared premium service layout. The three named
 * statuses share the card-issue action text. UNKNOWN and UNAVAILABLE share a metaphor icon, a
 * generic title and a compatibility action. In every case, the row click passes the item to the
 * listener.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.MtsFinancialStatus
import ru.lorrevio.client.model.api.graphql.account.MtsFinancialStatusService
import ru.lorrevio.client.model.api.graphql.account.PremiumService

class MtsFinancialStatusHolder(private val binding: ItemAccountPremiumServiceBinding,
                               private val actionClickListener: (PremiumService) -> Unit): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MtsFinancialStatusService) {
        // The when is used as an expression with no else branch, so any new status value needs its
        // own triple here for the code to compile.
        val triple = when (item.status) {
            MtsFinancialStatus.SPENDER -> {
                Triple(R.drawable.mts_spender, R.string.mts_spender, R.string.mts_issue_card)
            }
            MtsFinancialStatus.MOST_ECONOMICAL_PERSON -> {
                Triple(R.drawable.mts_most_economical_person, R.string.mts_most_economical_person, R.string.mts_issue_card)
            }
            MtsFinancialStatus.BORN_FINANCIER -> {
                Triple(R.drawable.mts_born_financier, R.string.mts_born_financier, R.string.mts_issue_card)
            }
            MtsFinancialStatus.UNKNOWN, MtsFinancialStatus.UNAVAILABLE -> {
                Triple(R.drawable.mts_financial_mutual_metaphor, R.string.mts_your_financial, R.string.mts_compatibility)
            }
        }
        with(binding) {
            serviceIcon.setImageResource(triple.first)
            serviceTitle.setText(triple.second)
            serviceAction.setText(triple.third)
            serviceContainer.setOnClickListener { actionClickListener.invoke(item) }
        }
    }

}
