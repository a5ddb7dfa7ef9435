/*
 * Shows one tab per AccountEventGroup value, in enum order, with a highlighted background on the
 * selected group and an optional unread counter. The adapter keeps two pieces of state, the
 * selected group and the latest counters. Both setters rebind every tab through
 * notifyDataSetChanged. Clicking a tab only reports the group to onGroupSelected; the highlight
 * moves only when the caller then invokes selectGroup. Until updateCounters has been called, tabs
 * bind their title, highlight and background but skip all counter handling.
 */
package ru.lorrevio.client.v2.view.adapters.event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.databinding.ItemV3AccountEventGroupBinding
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters
import ru.lorrevio.client.v2.view.fromDpToPx
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.show
import unnamed.AccountGateway

class AccountEventGroupsAdapter(
        context: Context,
        private val accountGateway: AccountGateway,
        private val onGroupSelected: (AccountEventGroup) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context);

    /**
     * Null until the first updateCounters call; bind reads it on every rebind.
     */
    private var counters: IAccountEventGroupsCounters? = null;
    private var selectedGroup = AccountEventGroup.ALL;

    inner class AccountEventGroupViewHolder(val binding: ItemV3AccountEventGroupBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private fun onGroupClicked(view: View, group: AccountEventGroup) {
            onGroupSelected(group)
        }

        fun bind(group: AccountEventGroup) {
            binding.groupTitle.text = getGroupTitle(group)
            binding.groupContainer.setOnClickListener { onGroupClicked(it, group) }
            if (selectedGroup == group) {
                binding.mainBackground.show()
            } else {
                binding.mainBackground.gone()
            }

            val isRtl = itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL

            // Edge tabs get backgrounds for their outer side. In left-to-right layouts the first
            // enum value takes the left-edge drawable and the last takes the right one. In RTL
            // layouts the two are swapped, because there the first tab is drawn on the right.
            // Every other value gets the middle drawable.
            val background = if (group == AccountEventGroup.values().first()) {
                if (isRtl) {
                    R.drawable.account_events_tab_item_right_background
                } else {
                    R.drawable.account_events_tab_item_left_background
                }
            } else if (group == AccountEventGroup.values().last()) {
                if (isRtl) {
                    R.drawable.account_events_tab_item_left_background
                } else {
                    R.drawable.account_events_tab_item_right_background
                }
            } else {
                R.drawable.account_events_tab_item_middle_background
            }

            binding.groupContainer.setBackgroundResource(background)

            // Shadows the field with a non-null local; with no counters yet, the rest of bind is
            // skipped.
            val counters = counters ?: return

            val counterValue = getCounterValue(group, counters)
            // The ALL tab never shows a counter, even when its value is positive.
            if (counterValue > 0
                && group != AccountEventGroup.ALL) {
                binding.icon.gone()
                binding.counterView.show()
                // Values above 99 are capped in the label: 150 shows as 99+, while 99 shows as 99.
                binding.counterView.text = if (counterValue > 99) {
                    "99+"
                } else {
                    counterValue.toString()
                }
                // While the counter is shown, the title's horizontal padding is zeroed and its
                // vertical padding kept.
                binding.groupTitle.setPadding(0, binding.groupTitle.compoundPaddingTop, 0, binding.groupTitle.compoundPaddingBottom)
                binding.groupContainer.animateWaves()
            } else {
                binding.counterView.gone()
                binding.icon.gone()
                // Without a counter the title gets 16dp on its end side, which is the right in LTR
                // and the left in RTL.
                binding.groupTitle.setPadding(if (isRtl) 16.fromDpToPx() else 0, binding.groupTitle.compoundPaddingTop,
                        if (isRtl) 0 else 16.fromDpToPx(), binding.groupTitle.compoundPaddingBottom)
            }
        }

        private fun getCounterValue(group: AccountEventGroup, counters: IAccountEventGroupsCounters): Int {
            return when (group) {
                AccountEventGroup.ALL -> {
                    counters.all
                }
                AccountEventGroup.VISITS -> {
                    counters.visits
                }
                AccountEventGroup.LIKES -> {
                    counters.likes
                }
                AccountEventGroup.FAVORITES -> {
                    counters.favourites
                }
            }
        }

        private fun getGroupTitle(group: AccountEventGroup): String {
            return when (group) {
                AccountEventGroup.ALL -> {
                    itemView.resources.getString(R.string.account_events_tab_all)
                }
                AccountEventGroup.VISITS -> {
                    itemView.resources.getString(R.string.account_events_tab_visits)
                }
                AccountEventGroup.LIKES -> {
                    itemView.resources.getString(R.string.account_events_tab_likes)
                }
                AccountEventGroup.FAVORITES -> {
                    itemView.resources.getString(R.string.account_events_tab_favourites)
                }
            }
        }
    }

    /**
     * Tab count and order come straight from the enum, so a new group value adds a tab.
     * getCounterValue and getGroupTitle then need a branch for it, because their when expressions
     * are exhaustive.
     */
    override fun getItemCount() = AccountEventGroup.values().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = AccountEventGroupViewHolder(ItemV3AccountEventGroupBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountEventGroupViewHolder) {
            holder.bind(AccountEventGroup.values()[position])
        }
    }

    fun selectGroup(group: AccountEventGroup) {
        // Reselecting the current group returns early and avoids a full rebind.
        if (group == selectedGroup) return

        selectedGroup = group
        notifyDataSetChanged()
    }

    fun updateCounters(newCounters: IAccountEventGroupsCounters) {
        this.counters = newCounters
        notifyDataSetChanged()
    }

}
